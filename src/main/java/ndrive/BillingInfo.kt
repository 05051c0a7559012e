/*
 * Holds purchase order and licensing data in a Serializable form, bound to the JSON fields
 * purchase_order and licensing; toString prints both.
 */
package ndrive

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class BillingInfo(
    @field:JsonName("purchase_order") private val purchaseOrder: PurchaseOrder,
    @field:JsonName("licensing") private val licensing: Licensing
) : Serializable {
    override fun toString(): String {
        return "Billing(purchaseOrder=" + purchaseOrder + ", licensing=" + licensing + ")"
    }
}
