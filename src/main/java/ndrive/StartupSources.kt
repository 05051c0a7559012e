/*
 * The sources StartupLoader builds, each with the stub it keeps when its request or plan feature
 * is off. A stub stands for a disabled source: it holds nothing and offers nothing.
 */
package ndrive

interface SessionSignalSource

class SignalSourceStub : SessionSignalSource

interface CommonSource

class CommonSourceStub : CommonSource

interface TrafficSource

class TrafficSourceStub : TrafficSource

interface SessionConfig

class SessionConfigStub : SessionConfig

class RouteDataStub : RouteData
