/*
 * Names a LockFreeQueue specialised to SkItem elements, adding no members.
 */
package ndrive

class SkDataSource: LockFreeQueue<SkItem>()
