/*
 * The traffic configuration the traffic event repository is built with; the repository reads
 * nothing from it yet.
 */
package ndrive

interface TrafficConfigSource
