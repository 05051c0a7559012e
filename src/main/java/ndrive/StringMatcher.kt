/*
 * StringMatcher is the name NBanner uses for TextUtils2's string helpers.
 */
package ndrive

typealias StringMatcher = TextUtils2
