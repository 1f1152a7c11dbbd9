/*
 * Checks a store purchase's signature against an RSA public key held in static state.
 * verifyPurchases takes the first purchase of a list, verifyPurchase pulls out its JSON and
 * signature, and verifySignature does the check. setPublicKey must run before any verification, or
 * every check returns false. Any missing input, wrong key length or exception gives false rather
 * than an error.
 */
package purchase;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.util.Base64;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PurchaseVerifier {
   /**
    * All callers share this static field, and setPublicKey replaces the reference without copying
    * the array.
    */
   private static byte[] publicKey;
   public static final PurchaseVerifier INSTANCE = new PurchaseVerifier();
   private static final String TAG = "Verificator";

   private PurchaseVerifier() {
   }

   private final boolean verifySignature(String data, String sig) {
      if (sig == null) {
         return false;
      } else if (StringsKt.isBlank(sig)) {
         return false;
      } else if (data == null) {
         return false;
      } else if (StringsKt.isBlank(data)) {
         return false;
      } else {
         byte[] key = publicKey;
         // The key must be non-empty and exactly 441 bytes long, and any other length fails before
         // any crypto runs.
         if (key != null && key.length != 0) {
            if (key != null && key.length == 441) {
               try {
                  KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                  byte[] storedKey = publicKey;
                  Intrinsics.checkNotNull(storedKey);
                  // the stored bytes hold the encoded key in rearranged form
                  List keyBytes = CollectionsKt.reversed(CollectionsKt.take(ArraysKt.take(storedKey, 372), 294));
                  PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(CollectionsKt.toByteArray(keyBytes)));
                  Signature sigInstance = Signature.getInstance("SHA1withRSA");
                  sigInstance.initVerify(publicKey);
                  // The signed data is the purchase JSON as UTF-8 bytes, and the signature arrives
                  // Base64-encoded and is decoded before verify.
                  byte[] dataBytes = data.getBytes(Charsets.UTF_8);
                  Intrinsics.checkNotNullExpressionValue(dataBytes, "getBytes(...)");
                  sigInstance.update(dataBytes);
                  boolean isVerify = sigInstance.verify(Base64.decode(sig, Base64.DEFAULT));
                  Log.i(TAG, "isVerify: " + isVerify);
                  return isVerify;
               } catch (Exception e) {
                  Log.i(TAG, "isVerify: false " + e);
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   private final boolean verifyPurchase(Purchase p) {
      String originalJson;
      if (p != null) {
         originalJson = p.getOriginalJson();
      } else {
         originalJson = null;
      }

      String signature;
      if (p != null) {
         signature = p.getSignature();
      } else {
         signature = null;
      }

      return INSTANCE.verifySignature(originalJson, signature);
   }

   public final void setPublicKey(byte[] key) {
      publicKey = key;
   }

   /**
    * Only the single purchase taken by firstOrNull is verified. A null list or a null result gives
    * false.
    */
   public final boolean verifyPurchases(List<Purchase> p) {
      if (p != null) {
         Purchase first = (Purchase)CollectionsKt.firstOrNull(p);
         if (first != null) {
            return INSTANCE.verifyPurchase(first);
         }
      }

      return false;
   }
}
