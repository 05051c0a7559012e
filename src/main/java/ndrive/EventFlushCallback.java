/*
 * Handles the response of an event-upload request. It turns the response into a flush outcome,
 * puts the sent batch back into the pending queue on any error, and clears the in-flight batch.
 * When the outcome is no connectivity, the pending events are drained and merged with the events
 * already saved on disk, and the merged map is written back to a file. Finally, any outcome other
 * than success is recorded in the shared result holder.
 */
package ndrive;

import android.content.Context;

import com.facebook.GraphRequest;

import java.io.BufferedOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final  class EventFlushCallback
implements GraphRequest.c
{
    public final EventPersistence.FlushKey key;
    public final EventPersistence.EventBuffer state;
    public final EventPersistence.FlushResultHolder flushListener;

    public EventFlushCallback(EventPersistence.FlushKey paramFlushKey,GraphRequest paramGraphRequest,EventPersistence.EventBuffer paramEventBuffer,EventPersistence.FlushResultHolder paramFlushResultHolder)
    {
        this.key=paramFlushKey;
        this.state=paramEventBuffer;
        this.flushListener=paramFlushResultHolder;
    }

    @Override
    public final void b(RequestResponse paramRequestResponse)
    {
        EventPersistence.FlushKey localFlushKey=key;
        EventPersistence.EventBuffer localEventBuffer1=state;
        EventPersistence.FlushResultHolder localFlushResultHolder=flushListener;
        EventPersistence.FlushOutcome localFlushOutcome1 = EventPersistence.FlushOutcome.SUCCESS;
        EventPersistence.FlushOutcome localFlushOutcome2 = EventPersistence.FlushOutcome.NO_CONNECTIVITY;
        EventPersistence.FlushOutcome localFlushOutcome3;
        RequestError localRequestError=paramRequestResponse.error;
        if(localRequestError != null)
        {
            // An error code of -1 counts as no connectivity; every other error is a server error,
            // and no error at all counts as success.
            if(localRequestError.errorCode==-1)
                localFlushOutcome3=localFlushOutcome2;
            else
            {
                String.format("Failed:\n  Response: %s\n  Error %s", paramRequestResponse.toString(), localRequestError.toString());
                localFlushOutcome3=EventPersistence.FlushOutcome.SERVER_ERROR;
            }
        }
        else
            localFlushOutcome3=localFlushOutcome1;
        com.facebook.b.b();
        boolean bool=localRequestError != null;
        // The buffer is locked while its lists are changed, using the same monitor that the
        // draining step below takes.
        synchronized (localEventBuffer1)
        {
            // On failure the in-flight events are queued again
            if(bool)
                localEventBuffer1.events.addAll(localEventBuffer1.inFlight);
            localEventBuffer1.inFlight.clear();
            // The count is reset together with the in-flight list, whether or not the send worked.
            localEventBuffer1.count = 0;
        }
        if(localFlushOutcome3==localFlushOutcome2)
        {
            Context localContext=EventPersistence.appContext;
            Object localObject7= EventPersistence.PersistedEvents.lock;
            HashMap localHashMap=new HashMap();
            localHashMap.put(localFlushKey,localEventBuffer1);
            synchronized (localObject7)
            {
                EventPersistence.PersistedEvents localPersistedEvents;
                // The same lock is taken twice; Java monitors are reentrant, so the inner block
                // does not stall the thread.
                synchronized (localObject7)
                {
                    localPersistedEvents = new EventPersistence.PersistedEvents(localContext);
                    // Loading first means events saved by earlier flushes are kept and extended
                    // rather than overwritten.
                    localPersistedEvents.load();
                }
                Iterator localIterator = localHashMap.entrySet().iterator();
                while(localIterator.hasNext())
                {
                    Map.Entry localEntry = (Map.Entry)localIterator.next();
                    EventPersistence.EventBuffer localEventBuffer2 = (EventPersistence.EventBuffer)localEntry.getValue();
                    ArrayList localArrayList4;
                    synchronized (localEventBuffer2)
                    {
                        localArrayList4 = localEventBuffer2.events;
                        // The list is swapped for a fresh one under the buffer lock, so events
                        // logged afterwards stay in memory and only the drained list goes to disk.
                        localEventBuffer2.events = new ArrayList();
                    }
                    if(localArrayList4.size()==0)
                        continue;
                    EventPersistence.FlushKey localFlushKey2 = (EventPersistence.FlushKey)localEntry.getKey();
                    if(!localPersistedEvents.eventsByKey.containsKey(localFlushKey2))
                        localPersistedEvents.eventsByKey.put(localFlushKey2, new ArrayList());
                    List localList2 =
                            (List)localPersistedEvents.eventsByKey.get(localFlushKey2);
                    localList2.addAll(localArrayList4);
                }
                ObjectOutputStream localObjectOutputStream3 = null;
                try
                {
                    // Mode 0 opens the file private to the app and replaces its contents with the
                    // whole merged map.
                    localObjectOutputStream3 =
                            new ObjectOutputStream(
                                    new BufferedOutputStream(
                                            localPersistedEvents
                                                    .context.openFileOutput(
                                                    "AppEventsLogger.persistedevents", 0)));
                    localObjectOutputStream3.writeObject(localPersistedEvents.eventsByKey);
                }
                catch (Exception localException1)
                {
                    localException1.toString();
                }
                finally
                {
                    // Runs whether or not the open or the write succeeded; the stream is still
                    // null if opening the file threw.
                    StreamUtils.closeQuietly(localObjectOutputStream3);
                }
            }
        }
        // Success never changes the holder, and once the holder has NO_CONNECTIVITY no later
        // outcome replaces it; SERVER_ERROR followed by NO_CONNECTIVITY ends as NO_CONNECTIVITY,
        // and so does the reverse order.
        if(localFlushOutcome3 != localFlushOutcome1 && localFlushResultHolder.state != localFlushOutcome2)
            localFlushResultHolder.state = localFlushOutcome3;
    }
}
