/*
 * Holds static references to the shared BillingResults and PurchaseHandler singletons, and its
 * private constructor leaves INSTANCE as the only object.
 */
package billing2;

public final class BillingDefaults {
   public static final BillingDefaults INSTANCE = new BillingDefaults();
   private static final BillingResults defaultResult = BillingResults.INSTANCE;
   private static final PurchaseHandler defaultState = PurchaseHandler.INSTANCE;

   private BillingDefaults() {
   }
}
