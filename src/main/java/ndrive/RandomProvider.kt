/*
 * Draws from ThreadLocalRandom.current(), so each calling thread uses its own generator. d needs
 * from below until and never returns until.
 */
package ndrive

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider : o0() {

    override fun d(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun e(): Random {
        return ThreadLocalRandom.current()
    }
}
