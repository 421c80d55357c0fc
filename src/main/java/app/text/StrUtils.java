/*
 * Static helpers for integer arithmetic, string building and binder handling. Most of them build
 * strings, by concatenation or by a StringBuilder with a preset capacity. One logs an error and
 * returns a new RemoteException for the caller to throw. Another reads a strong binder from a
 * Parcel, wraps it as an IObjectWrapper and recycles the Parcel.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzazh;

public class StrUtils {

  /**
   * The multiply happens before the integer divide, so scaleAndOffset(7, 3, 2, 1) is 21 / 2 + 1 =
   * 11. A c of 0 throws ArithmeticException.
   */
  public static int scaleAndOffset(int a, int b, int c, int d) { return a * b / c + d; }

  /**
   * String.valueOf turns null into "null", so lengthPlus(null, 1) is 5.
   */
  public static int lengthPlus(String s, int inc) { return String.valueOf(s).length() + inc; }

  /**
   * Returns the exception rather than throwing it, so the caller must throw it.
   */
  public static RemoteException logRemoteException(String message, Throwable cause) {
    zzazh.zzc(message, cause);
    return new RemoteException();
  }

  public static IObjectWrapper readBinderWrapper(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    // The parcel is recycled here, so the caller must not use it after this call.
    parcel.recycle();
    return wrapper;
  }

  /**
   * capacity only presizes the builder; longer content still grows it as needed.
   */
  public static String buildString3(int capacity, String part1, int part2) { return new StringBuilder(capacity).append(part1).append(part2).toString(); }

  public static String buildString5(int capacity, String part1, int part2, String part3, int part4) { return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4).toString(); }

  public static String buildString4(int capacity, String part1, String part2, String part3) { return new StringBuilder(capacity).append(part1).append(part2).append(part3).toString(); }

  public static String concatInt(String text, int n) { return text + n; }

  public static String concatLong(String text, long n) { return text + n; }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) { return prefix + fragment + suffix; }

  public static String concat2(String a, String b) { return a + b; }

  public static String concat3(String a, String b, String c) { return a + b + c; }

  /**
   * Appends to the caller's builder, so the builder keeps key and value after the call. The
   * returned string also includes everything the builder held before.
   */
  public static String appendPair(StringBuilder builder, String key, String value) { builder.append(key); builder.append(value); return builder.toString(); }

  public static StringBuilder newBuilder4(int capacity, String part1, String part2, String part3, String part4) { return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4); }

  public static StringBuilder newBuilderOf(String text) { return new StringBuilder().append(text); }

  public static void formatFragment(String prefix, Fragment fragment) { String s = prefix + fragment; }
}
