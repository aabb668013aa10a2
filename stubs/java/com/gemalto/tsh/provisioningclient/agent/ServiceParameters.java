// Stand-in for the Gemalto TSH provisioning client SDK (hardware TEE provisioning), which cannot be had here.
package com.gemalto.tsh.provisioningclient.agent;

public class ServiceParameters {
    private Action action;
    private String serviceID;
    private String spID;
    private String url;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setSPID(String spID) {
        this.spID = spID;
    }

    public void setURL(String url) {
        this.url = url;
    }
}
