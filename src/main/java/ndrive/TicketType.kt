/*
 * Names four ticket kinds as a closed set of enum constants.
 */
package ndrive

enum class TicketType {
    FixedFee,
    ObtainTicket,
    PayTicket,
    Electronic
}
