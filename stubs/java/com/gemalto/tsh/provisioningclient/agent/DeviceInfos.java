// Stand-in for the Gemalto TSH provisioning client SDK (hardware TEE provisioning), which cannot be had here.
package com.gemalto.tsh.provisioningclient.agent;

public class DeviceInfos {
    private final byte[] id;
    private final byte[] infos;

    public DeviceInfos(byte[] id, byte[] infos) {
        this.id = id;
        this.infos = infos;
    }

    public byte[] getID() {
        return id;
    }

    public byte[] getInfos() {
        return infos;
    }
}
