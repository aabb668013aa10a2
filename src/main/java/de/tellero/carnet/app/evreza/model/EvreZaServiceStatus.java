/*
 * Holds the mobile-key service status read from an XML response: licence and voucher counts,
 * activation flags, the user role with its security level, voucher validity bounds and the user's
 * activation status. Role and security level are kept as raw strings and turned into enums only
 * when read. clone gives a shallow copy, with a fallback for when the superclass copy throws.
 */
package de.tellero.carnet.app.evreza.model;

import shared.backend.psp.model.result.ServicePartnerStoreResult;

import de.tellero.carnet.app.evreza.model.trusteddevice.DkyDefaultDateTime;
import de.tellero.carnet.app.state.vehicle.operationlist.SecurityLevel;
import de.tellero.carnet.app.state.vehicle.operationlist.UserRole;
import de.tellero.carnet.app.utils.L;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip XML elements that have no matching field. Every field is
 * optional, so a missing element leaves its field at the Java default of 0, false or null.
 */
@Root(name = "serviceStatusMobileKey", strict = false)
public class EvreZaServiceStatus
        extends ServicePartnerStoreResult {
    @Element(name = "mkLicensesCount", required = false)
    private int licensesCount;

    @Element(name = "mkLicensesFreeCount", required = false)
    private int freeLicensesCount;

    @Element(name = "mobileKeyActivated", required = false)
    private boolean mobileKeyActivated;

    @Element(name = "smartCardActivated", required = false)
    private boolean smartCardActivated;

    @Element(name = "userRole", required = false)
    private String userRole;

    @Element(name = "userRoleSecurityLevel", required = false)
    private String userRoleSecurityLevel;

    @Element(name = "fleetMode", required = false)
    private boolean fleetMode;

    @Element(name = "keyVoucherFreeCount", required = false)
    private int voucherFreeCount;

    @Element(name = "keyVoucherMaxValidity", required = false)
    private DkyDefaultDateTime voucherMaxValidity;

    @Element(name = "keyVoucherMinValidity", required = false)
    private DkyDefaultDateTime voucherMinValidity;

    @Element(name = "userActivationStatus", required = false)
    private String userActivationStatus;

    public EvreZaServiceStatus() {
        super();
    }

    public boolean isMobileKeyActivated() {
        return mobileKeyActivated;
    }

    public boolean isSmartCardActivated() {
        return smartCardActivated;
    }

    public UserRole getUserRole() {
        return UserRole.forString(this.userRole);
    }

    public SecurityLevel getSecurityLevel() {
        return SecurityLevel.forString(this.userRoleSecurityLevel);
    }

    @Override
    public EvreZaServiceStatus clone() {
        EvreZaServiceStatus result;
        // First tries a shallow copy through the superclass. If that throws, a new instance is
        // built that carries over only the five string and date-time fields, so counts and flags
        // read as 0 and false in that copy, and the exception is logged.
        try {
            // shallow clone
            result = (EvreZaServiceStatus) super.clone();
        } catch (Exception e) {
            result = new EvreZaServiceStatus();
            result.userRole = userRole;
            result.userRoleSecurityLevel = userRoleSecurityLevel;
            result.userActivationStatus = userActivationStatus;
            result.voucherMaxValidity = voucherMaxValidity;
            result.voucherMinValidity = voucherMinValidity;
            L.e(e);
        }
        return result;
    }
}
