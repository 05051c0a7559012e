/*
 * What a remote screen request answers: the route finder's name for the mi9 service response
 * (ServiceBinder.invokeRemote gives a ServiceResponse or its FailedResponse).
 */
package com.sysator.mi9.service.model

typealias RemoteResult = com.sysator.mi9.service.response.ServiceResponse
