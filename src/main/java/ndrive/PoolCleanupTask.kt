/*
 * Scans every connection in pool.d under that connection's lock and splits them into used and
 * idle. It tracks the idle one with the largest now minus connection.p. It then either returns a
 * wait time or evicts that connection.
 */
package ndrive

/**
 * Closes the connection that has been idle longest once it outlives the keep-alive time or
 * the pool holds too many idle connections; returns the delay until the next run, or -1
 * when the pool holds no connections.
 */
class PoolCleanupTask(val pool: km3, name: String) : tk4(name, true) {

    override fun a(): Long {
        val now = System.nanoTime()
        var idleConnectionCount = 0
        var longestIdleDurationNs = Long.MIN_VALUE
        var longestIdleConnection: im3? = null
        var inUseConnectionCount = 0
        for (connection in pool.d) {
            synchronized(connection) {
                // A connection whose pool.b result is above 0 counts as in use; all others count
                // as idle.
                if (pool.b(connection, now) > 0) {
                    inUseConnectionCount++
                } else {
                    idleConnectionCount++
                    val idleDurationNs = now - connection.p
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleConnection = connection
                        longestIdleDurationNs = idleDurationNs
                    }
                }
            }
        }
        var delay = pool.a
        // Example: pool.a is 5 minutes and the longest idle time is 2 minutes, with the idle count
        // within pool.e; the method returns 3 minutes. With connections only in use it returns the
        // full pool.a, and with no connections at all it returns -1.
        if (longestIdleDurationNs < delay && idleConnectionCount <= pool.e) {
            if (idleConnectionCount > 0) {
                delay -= longestIdleDurationNs
            } else if (inUseConnectionCount <= 0) {
                delay = -1L
            }
        } else {
            // When pool.e is not negative, this branch runs only if an idle connection was
            // counted, because with none longestIdleDurationNs stays Long.MIN_VALUE.
            val connection = longestIdleConnection!!
            synchronized(connection) {
                // The state is checked again under the lock because it can change after the scan.
                // If connection.o is no longer empty or connection.p moved, nothing is closed and
                // 0 asks for an immediate rerun.
                val inUse = !connection.o.isEmpty()
                delay = 0L
                if (inUse) {
                    return delay
                }
                if (connection.p + longestIdleDurationNs != now) {
                    return delay
                }
                connection.i = true
                pool.d.remove(connection)
            }
            // Runs after the lock is released and the connection is out of pool.d. The task then
            // returns 0, so the next run follows at once and can evict another connection.
            ey4.e(connection.c)
            if (pool.d.isEmpty()) {
                pool.b.a()
            }
        }
        return delay
    }

}
