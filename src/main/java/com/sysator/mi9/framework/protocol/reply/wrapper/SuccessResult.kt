/*
 * The successful reply of a navigation command, holding its payload (EmptyPayload or a
 * RoutePayload). A reply is a service response like the failed one (FailedResponse).
 * guess: the payload is held as it is; the response's Bundle stays empty.
 */
package com.sysator.mi9.framework.protocol.reply.wrapper

import android.os.Bundle
import com.sysator.mi9.service.response.ServiceResponse

class SuccessResult(val payload: Any) : ServiceResponse(Bundle())
