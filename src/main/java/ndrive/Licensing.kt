/*
 * The licensing part of a BillingInfo (sent as "licensing" with a licence lookup). Its fields are
 * not in the code: nothing builds a BillingInfo yet, so it is written without members.
 */
package ndrive

import java.io.Serializable

class Licensing : Serializable
