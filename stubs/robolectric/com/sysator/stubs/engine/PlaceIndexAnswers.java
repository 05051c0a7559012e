/*
 * The engine stand-in's answers for the place indexes (the document stores the favourites and the
 * search history keep in the engine): CreateIndex and LoadIndex answer the id of the index they
 * opened, which is the index file's path they were given. Other index calls keep ShadowCor3Jni's
 * bare success (an index with no documents). Hooked into ShadowCor3Jni.answer.
 */
package com.sysator.stubs.engine;

import ndrive.JsonArray;

final class PlaceIndexAnswers {
    private PlaceIndexAnswers() {
    }

    /** Appends the reply values of an index call to the success reply being built. */
    static void append(String op, JsonArray args, StringBuilder reply) {
        String path = args.getString(0);
        if ((op.equals("CreateIndex") || op.equals("LoadIndex")) && path != null) {
            reply.append(" \"").append(path.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
    }
}
