/*
 * Unit a distance marker's value is given in, named as the engine sends it in unit_of_measure.
 */
package ndrive

enum class UnitOfMeasure {
    EnglishMiles,
    MetricKilometres
}
