/*
 * Lets native code obtain an AtPlayLoopCallbacks: the constructor fills factory through injection,
 * and createAtPlayLoop passes the native component and sample rate on to it.
 */
package com.sysator.libmi9.commoncode.soundplayer;

import com.sysator.common.base.JniTarget;

import com.sysator.app.Application;

@JniTarget
public class AtPlayLoopFactoryJni {
    public AtPlayLoopJni.AtPlayLoopFactory factory;

    public AtPlayLoopFactoryJni() {
        Application.component.inject(this);
    }

    public AtPlayLoopJni.AtPlayLoopCallbacks createAtPlayLoop(AtPlayLoopJni atPlayLoopJni, int sampleRate) {
        return factory.create(atPlayLoopJni, sampleRate);
    }
}
