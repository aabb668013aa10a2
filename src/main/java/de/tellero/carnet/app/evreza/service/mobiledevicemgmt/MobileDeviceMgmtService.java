package de.tellero.carnet.app.evreza.service.mobiledevicemgmt;

import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.model.EvreZaStatusRequest;
import de.tellero.carnet.app.evreza.model.RequestStatus;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaDeviceEligibilityCheck;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaTeeEligibilityCheck;
import de.tellero.carnet.app.evreza.model.se.EvreZaDeviceTask;
import de.tellero.carnet.app.evreza.model.se.EvreZaInstallCardlet;
import de.tellero.carnet.app.evreza.model.se.EvreZaStatusInformationData;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskIds;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskResponse;
import de.tellero.carnet.app.evreza.model.tee.EvreZaInstallTrustlet;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeStatusInformationData;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeTask;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeTaskData;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeTaskIds;
import de.tellero.carnet.app.evreza.service.MobileKeyBackend;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.sync.RequestOriginator;

import backend.network.client.request.callback.BackendCallback;

import trustlet.model.status.type.TeeStatusUpdateType;

/**
 * Mobile device management of the mobile key backend: eligibility of the device's secure element
 * and TEE, installation and personalization of the cardlet and the trustlet.
 */
public class MobileDeviceMgmtService {
    static final long POLL_INTERVAL_MS = 500;
    static final int MAX_POLLS = 60;

    private final MobileKeyBackend backend;

    public MobileDeviceMgmtService(MobileKeyBackend backend) {
        this.backend = backend;
    }

    /** Polls the request until the backend ends it; true when it completed. */
    public boolean pollRequestStatus(RequestOriginator originator, String seId, EvreZaStatusRequest request,
            boolean showProgress, int taskResId, UseCase useCase, User user) {
        for (int i = 0; i < MAX_POLLS; i++) {
            RequestStatus status = getRequestStatus(seId, request.getId());
            if (status == null || !status.shouldPollAgain()) {
                return status != null && status.getStatus() == RequestStatus.PollStatus.COMPLETED;
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    public RequestStatus getRequestStatus(String seId, String requestId) {
        return backend.get("/se/" + seId + "/requests/" + requestId, RequestStatus.class, null);
    }

    public EvreZaStatusRequest checkDeviceEligibility(EvreZaDeviceEligibilityCheck check, RequestOriginator originator, User user) {
        return backend.post("/se/eligibility", check, EvreZaStatusRequest.class, null);
    }

    public Object checkTeeEligibility(EvreZaTeeEligibilityCheck check, RequestOriginator originator, User user) {
        return backend.post("/tee/eligibility", check, Object.class, null);
    }

    public EvreZaStatusRequest installCardlet(EvreZaInstallCardlet installCardlet, RequestOriginator originator, User user) {
        return backend.post("/se/" + installCardlet.getSecureElement().getId() + "/cardlet", installCardlet,
                EvreZaStatusRequest.class, null);
    }

    public EvreZaTaskIds getDeviceTaskIds(String seId, RequestOriginator originator, User user) {
        return backend.get("/se/" + seId + "/tasks", EvreZaTaskIds.class, null);
    }

    public EvreZaStatusInformationData getStatusInformation(String seId) {
        return backend.load("/se/" + seId + "/status", null, EvreZaStatusInformationData.class, null);
    }

    public EvreZaDeviceTask getDeviceTask(String seId, String taskId, RequestOriginator originator, User user) {
        return backend.get("/se/" + seId + "/tasks/" + taskId, EvreZaDeviceTask.class, null);
    }

    public EvreZaDeviceTask sendDeviceTaskResponse(String seId, EvreZaTaskResponse response, RequestOriginator originator, User user) {
        return backend.post("/se/" + seId + "/tasks/response", response, EvreZaDeviceTask.class, null);
    }

    public Object installTrustlet(EvreZaInstallTrustlet installTrustlet, RequestOriginator originator, User user) {
        return backend.post("/tee/" + installTrustlet.getTeeId() + "/trustlet", installTrustlet, Object.class, null);
    }

    public EvreZaTeeTaskIds getTeeTaskIds(String teeId, RequestOriginator originator, User user) {
        return backend.get("/tee/" + teeId + "/tasks", EvreZaTeeTaskIds.class, null);
    }

    public EvreZaTeeTask getTeeTask(String teeId, String taskId, RequestOriginator originator, User user) {
        return backend.get("/tee/" + teeId + "/tasks/" + taskId, EvreZaTeeTask.class, null);
    }

    public EvreZaTeeTask processTeeTask(EvreZaTeeTaskData taskData, RequestOriginator originator, User user) {
        return backend.post("/tee/" + taskData.getTeeId() + "/tasks/response", taskData, EvreZaTeeTask.class, null);
    }

    public EvreZaTeeStatusInformationData loadTeeStatusInformation(String teeId, BackendCallback callback, UseCase useCase, User user) {
        return backend.load("/tee/" + teeId + "/status", null, EvreZaTeeStatusInformationData.class, callback);
    }

    public EvreZaTeeStatusInformationData updateTeeStatus(TeeStatusUpdateType type, String teeId, User user) {
        return backend.load("/tee/" + teeId + "/status/" + type.name(), type, EvreZaTeeStatusInformationData.class, null);
    }

    public EvreZaStatusInformationData loadStatusInformation(String seId, BackendCallback callback, UseCase useCase, User user) {
        return backend.load("/se/" + seId + "/status", null, EvreZaStatusInformationData.class, callback);
    }
}
