/*
 * Robolectric tests for the zzg proxy talking to a local Binder. Each call must write the
 * interface token and its argument, send its own transaction code and read the reply. An exception
 * written into the reply must be rethrown to the caller.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class zzgTest {

    /** A local advertising-ID service that answers each transaction and records what it got. */
    static class Service extends Binder {
        final List<String> calls = new ArrayList<>();
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException unless the proxy wrote this exact
            // interface token first.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Records the code, and for code 2 also the int that follows the token.
            calls.add(code == 2 ? code + ":" + data.readInt() : String.valueOf(code));
            if (failure != null) {
                reply.writeException(failure);
                return true;
            }
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("ad-id-42");
            } else {
                // Code 2 answers 1 and the other codes 0, which the proxy must read as true and
                // false.
                reply.writeInt(code == 2 ? 1 : 0);
            }
            return true;
        }
    }

    @Test
    public void eachCallSendsItsTransactionAndReadsTheReply() throws Exception {
        Service service = new Service();
        zzg proxy = new zzg(service);
        assertEquals("ad-id-42", proxy.getId());
        assertTrue(proxy.zzb(false));
        assertFalse(proxy.zzc());
        // One transaction per call in call order; "2:1" shows the int the proxy wrote for
        // zzb(false) is 1.
        assertEquals(List.of("1", "2:1", "6"), service.calls);
    }

    @Test
    public void exceptionWrittenIntoTheReplyIsRethrown() {
        Service service = new Service();
        service.failure = new SecurityException("not allowed");
        // The failure travels in the reply parcel, and the proxy must rethrow it with its type and
        // message intact.
        SecurityException thrown = assertThrows(SecurityException.class, () -> new zzg(service).zzc());
        assertEquals("not allowed", thrown.getMessage());
    }
}
