/*
 * Stand-in for the mi9 AIDL client library's callback interface (com.sysator.mi9.service): not
 * rebuilt; the app registers one through RemoteService.registerCallback. No members are called.
 */
package com.sysator.mi9.service;

public interface RemoteCallback {
}
