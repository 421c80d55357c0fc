/*
 * Robolectric tests that pin StrUtils helpers: int arithmetic with a zero divisor, builders that
 * join their arguments in order, appending to a caller's builder, logging a cause while returning
 * a RemoteException, and reading an IObjectWrapper back out of a Parcel.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StrUtilsTest {

    @Test
    public void arithmeticTruncatesAndRejectsZeroDivisor() {
        assertEquals(11, StrUtils.scaleAndOffset(7, 3, 2, 1));
        // A zero divisor must raise ArithmeticException, as Java int division does, rather than
        // return a value.
        assertThrows(ArithmeticException.class, () -> StrUtils.scaleAndOffset(1, 1, 0, 1));
        // The expected 5 from null and 1 means null counts as length 4, the length of "null" in
        // Java string conversion.
        assertEquals(5, StrUtils.lengthPlus(null, 1));
    }

    @Test
    public void buildersJoinTheirPartsInOrder() {
        // The leading int never appears in the result; only the parts after it are joined.
        assertEquals("a1", StrUtils.buildString3(4, "a", 1));
        assertEquals("a1b2", StrUtils.buildString5(4, "a", 1, "b", 2));
        assertEquals("abc", StrUtils.buildString4(4, "a", "b", "c"));
        // -3 must keep its sign, and 9000000000 is outside int range, so concatLong has to keep
        // the full long.
        assertEquals("n-3", StrUtils.concatInt("n", -3));
        assertEquals("n9000000000", StrUtils.concatLong("n", 9000000000L));
        assertEquals("ab", StrUtils.concat2("a", "b"));
        assertEquals("abc", StrUtils.concat3("a", "b", "c"));
        assertEquals("abcd", StrUtils.newBuilder4(1, "a", "b", "c", "d").toString());
        assertEquals("x", StrUtils.newBuilderOf("x").toString());
        Fragment fragment = new Fragment();
        // The expected text uses Java's own string conversion of the fragment, so the test does
        // not depend on Fragment's toString format.
        assertEquals("<" + fragment + ">", StrUtils.concatFragment("<", fragment, ">"));
    }

    @Test
    public void appendPairGrowsTheCallersBuilder() {
        StringBuilder builder = new StringBuilder("k0=v0;");
        // The return value is the whole builder's text, not only the new pair, and the next line
        // checks that the caller's builder grew.
        assertEquals("k0=v0;k1=v1", StrUtils.appendPair(builder, "k1=", "v1"));
        assertEquals("k0=v0;k1=v1", builder.toString());
    }

    @Test
    public void logRemoteExceptionLogsTheCauseAndReturnsAFreshException() {
        Throwable cause = new IllegalStateException("gone");
        RemoteException exception = StrUtils.logRemoteException("call failed", cause);
        // The returned exception carries no cause; the cause is looked for in the log below.
        assertNull(exception.getCause());
        // Takes the newest log entry, so anything logged earlier in the run does not matter.
        ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals("call failed", logged.msg);
        assertSame(cause, logged.throwable);
    }

    @Test
    public void readBinderWrapperReadsTheWrapperAndRecyclesTheParcel() {
        IObjectWrapper wrapper = ObjectWrapper.wrap("value");
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper.asBinder());
        parcel.setDataPosition(0);

        assertSame(wrapper, StrUtils.readBinderWrapper(parcel));
        // Getting the same Parcel back from obtain shows readBinderWrapper recycled it into the
        // pool.
        assertSame(parcel, Parcel.obtain());
    }
}
