/*
 * Unit of a road warning's restriction value; the engine names them "cm", "kg" and "hg".
 */
package ndrive

enum class RestrictionUnit {
    CM,
    KG,
    HG
}
