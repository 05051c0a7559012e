/*
 * A continuation that wraps another one and whose toString already describes both, so debug
 * output prints it as it is, without an identity hash.
 */
package ndrive

interface DispatchedWrapper
