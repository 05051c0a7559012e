/*
 * A configured service endpoint: when enabled, StartupLoader connects to its host instead of the
 * default one.
 */
package ndrive

class ServiceEndpoint(val enabled: Boolean, val host: String)
