/*
 * Client-side proxy for the advertising ID service, using a fixed transaction code for each call.
 * Each method builds a token-headed request, sends it through transactAndReadException, reads one
 * value from the reply and recycles the reply before returning.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
  public zzg(IBinder binder) {
    super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }
  
  @Override
  public final String getId() throws RemoteException {
    Parcel parcel = transactAndReadException(1, obtainAndWriteInterfaceToken());
    // readString gives the string the service wrote, or null if it wrote a null string.
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }
  
  @Override
  public final boolean zzb(boolean flag) throws RemoteException {
    Parcel data = obtainAndWriteInterfaceToken();
    // the argument is ignored; true is always sent
    zzc.zza(data, true);
    Parcel reply = transactAndReadException(2, data);
    flag = zzc.zza(reply);
    // The reply must be recycled here, because transactAndReadException hands its ownership to the
    // caller.
    reply.recycle();
    return flag;
  }
  
  @Override
  public final boolean zzc() throws RemoteException {
    Parcel parcel = transactAndReadException(6, obtainAndWriteInterfaceToken());
    boolean bool = zzc.zza(parcel);
    parcel.recycle();
    return bool;
  }
}
