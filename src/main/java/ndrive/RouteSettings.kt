/*
 * The route options a trip is calculated with. update changes any number of options at once;
 * each option carries whether that kind of road or charge is to be avoided.
 */
package ndrive

interface RouteSettings {

    fun update(vararg options: Option)

    sealed class Option {
        data class Tolls(val avoid: Boolean) : Option()

        data class Charges(val avoid: Boolean) : Option()

        data class Motorways(val avoid: Boolean) : Option()

        data class Highways(val avoid: Boolean) : Option()

        data class Roads(val avoid: Boolean) : Option()
    }
}
