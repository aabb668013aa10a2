// Stand-in for the Gemalto TSH provisioning client SDK (hardware TEE provisioning), which cannot be had here.
package com.gemalto.tsh.provisioningclient;

import android.content.Context;

import com.gemalto.tsh.provisioningclient.agent.Agent;
import com.gemalto.tsh.provisioningclient.agent.AgentType;

public final class Client {
    private Client() {
    }

    public static Agent getAgent(AgentType type, Context context) {
        return new Agent(type);
    }
}
