/*
 * Base binder proxy that holds the remote IBinder and the interface descriptor. It builds request
 * Parcels headed by the descriptor token and sends them with transact. readException rethrows any
 * error the remote side wrote before the reply is returned.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
  public final IBinder zza;
  
  public final String zzb;
  
  public zza(IBinder binder, String descriptor) {
    this.zza = binder;
    this.zzb = descriptor;
  }
  
  @Override
  public IBinder asBinder() {
    return this.zza;
  }
  
  public final Parcel obtainAndWriteInterfaceToken() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.zzb);
    return parcel;
  }
  
  /**
   * data is always recycled in the finally block. The reply is returned for the caller to read and
   * recycle, and it is recycled here only if a RuntimeException escapes.
   */
  public final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      this.zza.transact(code, data, parcel, 0);
      parcel.readException();
      return parcel;
    } catch (RuntimeException runtimeException) {
      parcel.recycle();
      throw runtimeException;
    } finally {
      data.recycle();
    } 
  }
}
