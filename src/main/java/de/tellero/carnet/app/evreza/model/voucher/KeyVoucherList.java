package de.tellero.carnet.app.evreza.model.voucher;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class KeyVoucherList {
}
