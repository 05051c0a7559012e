/*
 * Job service that adds nothing to BaseJobService; all behaviour is inherited.
 */
package com.sysator.mi9.services;

import ndrive.BaseJobService;

public final class TrafficService extends BaseJobService {
}
