/*
 * The purchase order part of a BillingInfo (sent as "purchase_order" with a licence lookup). Its
 * fields are not in the code: nothing builds a BillingInfo yet, so it is written without members.
 */
package ndrive

import java.io.Serializable

class PurchaseOrder : Serializable
