/*
 * Names the two kinds of legal violation: height and weight.
 */
package ndrive

/**
 * Kind of legal violation, e.g. [LEGAL_VIOLATION_HEIGHT]
 */
enum class LegalViolationType {
    LEGAL_VIOLATION_HEIGHT,
    LEGAL_VIOLATION_WEIGHT
}
