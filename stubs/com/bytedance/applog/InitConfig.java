// Stand-in for RangersAppLog's InitConfig (served only from Bytedance's own repository).
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
