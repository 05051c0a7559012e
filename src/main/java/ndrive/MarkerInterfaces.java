/*
 * Groups two empty nested interfaces that declare no methods.
 */
package ndrive;

public interface MarkerInterfaces
{
	interface SignalMarker {
	}

	interface ResultMarker
	{
	}
}
