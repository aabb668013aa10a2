package de.tellero.carnet.app.account.authorization.provider.identitykit.jwt;

import common.annotation.marker.Generated;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import frrzv.gdbceot.tiytbulpnj.pnzst.foa.oip.MszQvXfp;

import app.jni.calc.purSdhha;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.RSAPublicKeySpec;

import account.auth.jwt.BigIntegerDeserializer;

import app.nativebridge.wAGhF;

@Generated
public class JsonWebKey {

    @JsonDeserialize(using = BigIntegerDeserializer.class )
    @JsonProperty("n")
    public BigInteger modulus;

    @JsonDeserialize(using = BigIntegerDeserializer.class )
    @JsonProperty("e")
    public BigInteger exponent;

    @JsonProperty("kid")
    public String keyId;

    public Key toPublicKey() throws Exception {
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
        StringBuilder builder = new StringBuilder();
        builder.appendCodePoint(purSdhha.YwNEsfhDDOV(310482059, 1259839441, 725120106, 2136458738));
        builder.appendCodePoint(wAGhF.nhZOeNJSy(1222872424, 1613893900, 551532708, -690755129));
        builder.appendCodePoint(MszQvXfp.lfTWRAd(882149156, 776149788, 1478602149, -883057301));
        //NoSuchAlgorithmException
        KeyFactory keyFactory = KeyFactory.getInstance(builder.toString().intern());
        //InvalidKeySpecException
        return keyFactory.generatePublic(keySpec);
    }
}
