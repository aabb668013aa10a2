// Stand-in for the Gemalto TSH provisioning client SDK (hardware TEE provisioning), which cannot be had here.
package com.gemalto.tsh.provisioningclient.agent;

public enum Action {
    TERMINATION, DEPLOYMENT, UPDATE, VERIFY_UPDATE_AVAIL
}
