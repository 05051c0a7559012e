/*
 * Mappers of ActionChecker.execute. DEFAULT hands on NavigatorCheck's answer as the step's Boolean.
 */
package ndrive

object StreamMappers {
    @JvmField
    val DEFAULT: Mapper<Any?, Boolean> = Mapper { it as Boolean }
}
