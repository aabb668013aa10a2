/*
 * Checks an identity token and throws if it fails any check. validateToken parses the token as a
 * signed JWT and verifies its signature with a key that the PublicKeyFetcher from the constructor
 * looks up by the key id in the token header. It then runs three checks on the token's claims, in
 * order: the nonce against the caller's nonce, the expiry against the current time, and the
 * audience against a value derived from the Stage. The stage also decides whether the issuer is
 * enforced. Inside the parsing and checking block, every failure reaches the caller as an
 * AuthException. The only state is the fetcher, which is set once at construction.
 */
package de.tellero.carnet.app.account.authorization.provider.identitykit;

import texttablea.codec.text.internal.TextTableA;

import texttableb.codec.text.support.internal.TextTableB;

import decodere.codec.text.support.internal.CodePointDecoderE;

import decoderf.codec.text.support.shared.internal.CodePointDecoderF;

import decoderg.codec.text.support.shared.internal.CodePointDecoderG;

import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.PublicKeyFetcher;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import decoderh.codec.text.support.shared.internal.CodePointDecoderH;

import texttableg.codec.text.internal.TextTableG;

import texttableh.codec.internal.TextTableH;

import decodera.codec.text.support.shared.internal.CodePointDecoderA;

import androidx.annotation.Keep;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwsHeader;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.SigningKeyResolverAdapter;
import io.jsonwebtoken.impl.DefaultJwtParser;

import nativecalc.codec.text.support.internal.NativeCalc;

import java.security.Key;
import java.util.Date;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import nativehash.codec.text.internal.NativeHash;

import app.auth.oidc.EncodedStrings;

import decoderb.codec.text.internal.CodePointDecoderB;

import decoderc.codec.text.internal.CodePointDecoderC;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import auth.flow.AuthException;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.core.network.auth.session.token.IdToken;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class, so code
 * that reaches it by name still finds it.
 */
@Keep
public class IdentityTokenValidator {

    /**
     * Set once in the constructor and never reassigned. It is read once for each parsed token,
     * through the static accessor below, when the parser asks for the key that verifies the
     * signature.
     */
    private final PublicKeyFetcher signingKeyResolver;

    /**
     * Stores the fetcher as given, with no null check. A null fetcher only shows up later, when
     * key lookup fails inside the resolver and the parse is rejected.
     */
    public IdentityTokenValidator(final PublicKeyFetcher identityKitSigningKeyResolver) {
        this.signingKeyResolver = identityKitSigningKeyResolver;
    }

    /**
     * On success the method simply returns; every rejection is an exception. The order is: parse
     * and verify the signature (plus the issuer on non-mock stages), then nonce, then expiry, then
     * audience. The first failing check decides which exception the caller sees, so later checks
     * never run for a token that failed an earlier one.
     */
    public void validateToken(final IdToken identityToken, final String nonce, final Stage stage) throws AuthException {
        // Writes a debug log entry before any checking starts. The message text is assembled code
        // point by code point and interned. The extra arguments are a fixed literal and the stage
        // name, so the raw token string is not passed to the logger.
        L.d(new StringBuilder().appendCodePoint(NativeSum.codePoint(1355036681, 798742890, 1041534720, 975780595)).appendCodePoint(NativeCalc.codePoint(1418305336, 558403498, 2053914738, -1409439466)).appendCodePoint(NativeBridge.codePoint(255243031, 142754106, 1563036666, -127261217)).appendCodePoint(CodePointDecoderG.codePoint(1452823389, 1684123659, 161363109, -874236319)).appendCodePoint(TextTableA.codePoint(143003700, 1906380614, 606150281, -69587367)).appendCodePoint(NativeHelper.codePoint(1021034444, 367054786, 931797722, -276977850)).appendCodePoint(NativeHash.codePoint(701691026, 756530107, 1952062238, -1943673630)).appendCodePoint(NativeIntHasher.codePoint(521196689, 264123549, 888736064, 844676845)).appendCodePoint(NativeHelper.codePoint(1339783578, 793537299, 835256776, -835256676)).appendCodePoint(NativeIntHasher.codePoint(144121257, 1009346216, 568175948, 655917896)).appendCodePoint(NativeRound.codePoint(1222160578, 1613504803, 1976297846, -949035979)).appendCodePoint(CodePointDecoderF.codePoint(13318644, 575156405, 1476903044, -1476902928)).appendCodePoint(NativeSum.codePoint(1649107597, 1454807240, 860903235, -1652296072)).appendCodePoint(TextTableA.codePoint(625892051, 1632645227, 1231517110, 2119838351)).appendCodePoint(NativeMixerA.codePoint(93960992, 1191269158, 1583906786, -1552187362)).appendCodePoint(NativeMixerA.codePoint(323820167, 1134873702, 1397098870, -2032797203)).appendCodePoint(CodePointDecoderF.codePoint(1534834497, 147428161, 1971282052, -1733426063)).appendCodePoint(NativeMixerA.codePoint(994377547, 119518077, 1519158876, -2054091164)).appendCodePoint(TextTableA.codePoint(874248380, 638607938, 632037505, -741042449)).appendCodePoint(NativeSum.codePoint(1833610105, 1439960201, 713625755, -603139966)).appendCodePoint(CodePointDecoderH.codePoint(432529141, 549409648, 1380616836, -383545954)).appendCodePoint(NativeSeed.codePoint(330103924, 953953768, 1361483431, -151928381)).appendCodePoint(CodePointDecoderF.codePoint(1397947458, 1590389473, 1970458133, -661835285)).appendCodePoint(NativeSeed.codePoint(537920170, 736314565, 215444005, -343919303)).appendCodePoint(NativeCore.codePoint(600873500, 1965022361, 2122464351, -2122228831)).appendCodePoint(NativeMixerC.codePoint(1109545885, 1569034587, 900784557, -937562089)).appendCodePoint(NativeMixerA.codePoint(1196050615, 33184573, 444793557, 768016941)).appendCodePoint(TextTableH.codePoint(1460668843, 1847423091, 1395184760, -511277089)).appendCodePoint(NativeIntTransform.codePoint(226732679, 1022816262, 816914905, -120438924)).appendCodePoint(CodePointDecoderG.codePoint(371752717, 838738517, 2044444678, -924932983)).appendCodePoint(NativeMixerA.codePoint(1227411348, 1430320736, 62135667, -20019427)).appendCodePoint(CodePointDecoderH.codePoint(1554593004, 267678343, 1898481677, -850218142)).appendCodePoint(NativeMixerE.codePoint(484677846, 1377558832, 700722157, -296332113)).appendCodePoint(NativeIntMixer.codePoint(1769041713, 741238321, 79789396, -1631791404)).appendCodePoint(NativeSeed.codePoint(1002601796, 522397968, 1522518569, -950147583)).appendCodePoint(NativeMixerE.codePoint(1489946311, 476566987, 2005718128, -579283308)).appendCodePoint(CodePointDecoderE.codePoint(702290135, 538179219, 1791533051, -340944898)).appendCodePoint(NativeMixerE.codePoint(201326063, 573951878, 215157706, -195269302)).appendCodePoint(NativeMixerD.codePoint(610437155, 1401979139, 119843139, 1578245118)).toString().intern(), "<redacted>", stage.getName());
        // Derived from the stage before the try block. If deriving it throws, the exception leaves
        // this method as it is, not wrapped in AuthException like failures inside the try.
        String expectedIssuer = EncodedStrings.decodeStageStringB(stage);
        // Also computed outside the try block, so its failures propagate unwrapped. The value is
        // only used by the audience check, which runs after the signature, nonce and expiry checks
        // have passed.
        String expectedAudience = EncodedStrings.buildStageCodeText(stage);
        try {
            // A new parser is built on each call. The issuer requirement and the key resolver
            // belong to this call's stage and cannot carry over to a later call for a different
            // stage.
            final JwtParser jwtParser = new DefaultJwtParser();
            // Mock stages issue tokens without a fixed issuer.
            if (!stage.isMockStage()) {
                // Adds a required issuer value to the parser, so parseClaimsJws throws when the
                // token's issuer claim differs from the stage's expected issuer. That exception is
                // wrapped by the generic catch below.
                jwtParser.requireIssuer(expectedIssuer);
            }
            // The anonymous resolver is called by the parser during parseClaimsJws, after the
            // header is read and before the signature is verified. This lets the verification key
            // be chosen per token from the header's key id instead of being fixed in advance.
            final Jws<Claims> identityTokenClaims = jwtParser.setSigningKeyResolver(new SigningKeyResolverAdapter() {
                @Override
                public Key resolveSigningKey(final JwsHeader jwsHeader, final Claims claims) {
                    // Any exception from the key lookup is caught here, so it never escapes the
                    // resolver directly. It is logged, and a null key is returned instead.
                    try {
                        // The anonymous class reaches the private field through the static
                        // accessor. It passes the header's key id together with the stage captured
                        // from the enclosing method, so the same key id can resolve to different
                        // keys on different stages.
                        return IdentityTokenValidator.getSigningKeyResolver(IdentityTokenValidator.this).getSigningKey(jwsHeader.getKeyId(), stage);
                    } catch (Exception e) {
                        // Logs the lookup failure with the caught exception, a message assembled
                        // from code points, and the key id from the header. The key id is the
                        // value needed to match the failure to the missing key.
                        L.e(e, new StringBuilder().appendCodePoint(CodePointDecoderC.codePoint(185112727, 1944197976, 203415459, -85835276)).appendCodePoint(NativeIntTransform.codePoint(199408107, 1124010204, 641487503, 1738741118)).appendCodePoint(TextTableG.codePoint(740840552, 394375740, 803446915, -748525244)).appendCodePoint(NativeHelper.codePoint(332430124, 682476062, 1942862692, -1942862584)).appendCodePoint(NativeDigest.codePoint(417865728, 4786919, 1434392468, -78795443)).appendCodePoint(NativeSum.codePoint(2113512893, 1906179628, 863394536, -1206022532)).appendCodePoint(NativeSeed.codePoint(1609504861, 355260060, 249492255, -656050781)).appendCodePoint(NativeLookup.codePoint(574807214, 107784973, 1980834624, -524160879)).appendCodePoint(TextTableB.codePoint(817012726, 1625322334, 632096420, -382056780)).appendCodePoint(TextTableB.codePoint(1745598653, 404423509, 817836397, -171486755)).appendCodePoint(CodePointDecoderA.codePoint(1510234461, 2018038957, 1911133822, -1510662085)).appendCodePoint(NativeMixerE.codePoint(946441436, 172919699, 2022942769, -75785190)).appendCodePoint(TextTableG.codePoint(715603518, 1603745151, 261921443, -119080022)).appendCodePoint(NativeHelper.codePoint(459963894, 1268369810, 485270316, -206870725)).appendCodePoint(TextTableB.codePoint(1805290762, 1375847679, 216181154, -279234973)).appendCodePoint(TextTableA.codePoint(902231547, 1676428503, 1743710610, -2034925712)).appendCodePoint(CodePointDecoderB.codePoint(1094078925, 117720875, 2053251735, -601776917)).appendCodePoint(NativeDigest.codePoint(905623441, 736653977, 1415690048, -462751885)).appendCodePoint(CodePointDecoderF.codePoint(2082104081, 1254270014, 179551382, -254744917)).appendCodePoint(TextTableA.codePoint(2026973734, 1323525312, 2032142848, -2022633946)).appendCodePoint(NativeCalc.codePoint(440987888, 445089859, 1414015074, -303616355)).appendCodePoint(NativeDigest.codePoint(807598849, 162287878, 1768337808, 1115283216)).appendCodePoint(CodePointDecoderE.codePoint(1369819637, 750949861, 1986437467, -471883967)).appendCodePoint(TextTableG.codePoint(585401368, 1547302672, 1425922040, -340621148)).appendCodePoint(TextTableG.codePoint(1666115828, 155884248, 916461446, -779309618)).appendCodePoint(NativeBridge.codePoint(1097727950, 971744892, 1157454589, -473271434)).appendCodePoint(NativeMixerE.codePoint(1519760587, 1269229321, 724344297, 563503)).appendCodePoint(NativeCalculator.codePoint(1069818882, 493025397, 896698065, -1949620576)).appendCodePoint(CodePointDecoderC.codePoint(1208997313, 1249202997, 1140510224, -1447242019)).appendCodePoint(CodePointDecoderF.codePoint(304973112, 172785558, 1177003679, -1176938143)).appendCodePoint(NativeSeed.codePoint(629164918, 1972637321, 1595691248, -298063755)).appendCodePoint(NativeMixerB.codePoint(1554093727, 1864443240, 1697769802, -180531858)).appendCodePoint(TextTableB.codePoint(2045423630, 1370611828, 897886518, -2044976414)).appendCodePoint(TextTableA.codePoint(803921750, 252357976, 585491531, -322958173)).appendCodePoint(NativeIntHasher.codePoint(2095904605, 44897111, 1061834197, -2087923668)).appendCodePoint(CodePointDecoderH.codePoint(750009070, 1602497360, 1766498552, -646732400)).appendCodePoint(NativeMixerA.codePoint(1835368833, 475597368, 245486260, -251635496)).appendCodePoint(NativeMixerB.codePoint(1105096683, 208517415, 990093418, -160902606)).appendCodePoint(NativeBridge.codePoint(1431271770, 614631450, 421448687, -355015993)).appendCodePoint(NativeIntMixer.codePoint(1781452969, 1707212556, 833029944, -591967494)).appendCodePoint(NativeCalc.codePoint(196362850, 831238902, 901554351, -68661642)).appendCodePoint(NativeMixerD.codePoint(967764296, 256421537, 786531874, -210834805)).appendCodePoint(NativeMixerD.codePoint(1270596048, 1724827812, 1163265450, -1267764801)).appendCodePoint(CodePointDecoderG.codePoint(755705162, 1754560661, 2048094302, -2017947742)).toString().intern(), new Object[]{jwsHeader.getKeyId()});
                        // With no key, the parser cannot verify the signature and parseClaimsJws
                        // throws. The outer generic catch turns that into an AuthException, so a
                        // failed key lookup ends as a rejected token, not a lookup error.
                        return null;
                    }
                }
            }).parseClaimsJws(identityToken.getToken());
            // Runs only after the signature has been verified, so the nonce being compared comes
            // from a token whose contents the key has vouched for.
            verifyNonce(identityTokenClaims, nonce);
            // Besides any expiry check the parsing library itself applies, this adds a one-minute
            // margin. A token that is still valid but about to expire is also rejected.
            checkNotExpired(identityTokenClaims);
            // Runs last. An audience mismatch is reported only for a token whose signature, nonce
            // and expiry have all passed.
            checkAudience(identityTokenClaims, expectedAudience);
        } catch (AuthException e) {
            // Caught before the generic handler and rethrown unchanged. Without this, the
            // AuthExceptions thrown by the three checks would be caught below and rewrapped,
            // losing their own messages.
            throw e;
        } catch (Exception e2) {
            // Everything else inside the try becomes an AuthException with the first argument
            // false, a fixed message and the original exception as cause. This covers bad
            // signatures, malformed tokens, issuer mismatches, key lookup failures and null
            // pointers from missing claims.
            throw new AuthException(false, new StringBuilder().appendCodePoint(CodePointDecoderA.codePoint(2136074926, 295777467, 1207758799, -1177241931)).appendCodePoint(NativeHelper.codePoint(2114849474, 583436769, 1025176066, -768767800)).appendCodePoint(NativeMixerB.codePoint(1665434692, 7727561, 1201137359, -1352931676)).appendCodePoint(CodePointDecoderA.codePoint(686534013, 606775379, 707691109, -436042354)).appendCodePoint(CodePointDecoderE.codePoint(100457522, 377564146, 1986131249, -91999277)).appendCodePoint(NativeIntHasher.codePoint(2128048701, 1976177700, 1181501973, -1009981545)).appendCodePoint(NativeCalculator.codePoint(934463981, 1899617830, 1092560261, -1757358223)).appendCodePoint(CodePointDecoderC.codePoint(1766693509, 596412675, 812202442, -856294455)).appendCodePoint(CodePointDecoderC.codePoint(927076470, 477291649, 1009844370, -304569208)).appendCodePoint(NativeSeed.codePoint(2100004925, 1912904839, 1126962530, -2105277911)).appendCodePoint(CodePointDecoderG.codePoint(1326071553, 1963232032, 716219846, -1010703865)).appendCodePoint(CodePointDecoderG.codePoint(1257484910, 780005956, 556243424, -556243314)).appendCodePoint(CodePointDecoderE.codePoint(1637622231, 1663854767, 303371650, -745711987)).appendCodePoint(CodePointDecoderB.codePoint(1395056109, 2041314646, 1462072762, -486078166)).appendCodePoint(NativeBridge.codePoint(2135628226, 96183579, 1901319844, -1901319728)).appendCodePoint(TextTableB.codePoint(47005682, 1373967612, 165526986, -3115073)).appendCodePoint(NativeSeed.codePoint(992441435, 1833008481, 1937533660, -266613026)).appendCodePoint(CodePointDecoderA.codePoint(250501373, 131225366, 108071830, -240151593)).appendCodePoint(CodePointDecoderH.codePoint(1815347209, 414899145, 1508499090, -480001450)).appendCodePoint(CodePointDecoderC.codePoint(456627954, 16121256, 17180411, -376954833)).appendCodePoint(CodePointDecoderE.codePoint(2037943227, 102940973, 2067535159, -814718907)).appendCodePoint(NativeMixerA.codePoint(94780814, 1591533688, 86691932, -20414374)).appendCodePoint(CodePointDecoderA.codePoint(1874761074, 1686639499, 1031597598, -294379215)).toString().intern(), e2);
        }
    }

    /**
     * Compares the token's nonce claim with a hash of the raw nonce the caller supplies. The
     * caller keeps the unhashed value and the token carries the hashed form. Returns normally on a
     * match and throws AuthException otherwise.
     */
    private void verifyNonce(final Jws<Claims> identityTokenClaims, final String nonce) throws AuthException {
        // Reads the claim, whose name is assembled from code points, as a String. equals is called
        // on the computed hash, not on the claim, so a token missing the claim yields null,
        // compares unequal and takes the throwing path instead of failing with a null pointer.
        if (PkceCodeUtils.sha256Hex(nonce).equals(identityTokenClaims.getBody().get(new StringBuilder().appendCodePoint(CodePointDecoderH.codePoint(25564562, 431745289, 1037395160, -11826205)).appendCodePoint(CodePointDecoderF.codePoint(142924195, 552555433, 1577267682, -2132959467)).appendCodePoint(NativeSum.codePoint(1059503640, 1225473373, 612810766, -926957615)).appendCodePoint(NativeCalc.codePoint(1469085782, 745419746, 31876757, -399072296)).appendCodePoint(NativeIntTransform.codePoint(790379985, 1819168670, 1231070646, -233865844)).toString().intern(), String.class))) {
            // Matching nonce: the method ends here and validateToken continues with the expiry
            // check.
            return;
        }
        // Reached on a mismatched or absent nonce claim. It throws AuthException with the first
        // argument false and a fixed message but no cause, and the catch in validateToken passes
        // it through unchanged.
        throw new AuthException(false, new StringBuilder().appendCodePoint(NativeIntHasher.codePoint(351645529, 1744195308, 502291056, 906350812)).appendCodePoint(CodePointDecoderA.codePoint(220819117, 1949509233, 1457932565, -31536230)).appendCodePoint(NativeCalc.codePoint(1559029718, 1353369068, 668806774, -1549865233)).appendCodePoint(CodePointDecoderG.codePoint(1533013376, 1917601223, 830499758, -234717718)).appendCodePoint(TextTableA.codePoint(535679042, 2081655793, 1863944981, -100067280)).appendCodePoint(NativeCore.codePoint(645924877, 1546622335, 1781141764, -1250585008)).appendCodePoint(NativeMixerD.codePoint(21691218, 372008745, 359332989, -25667358)).appendCodePoint(CodePointDecoderC.codePoint(904445189, 1166827816, 1236854391, -515554173)).appendCodePoint(CodePointDecoderB.codePoint(1850381595, 1128105874, 1421352800, -1656711963)).appendCodePoint(NativeHash.codePoint(1479405797, 11963995, 1518484740, -530755003)).appendCodePoint(NativeMixerC.codePoint(159771079, 723215328, 1534442446, -142927962)).appendCodePoint(NativeDigest.codePoint(1403694364, 414660037, 1631013113, -412344040)).appendCodePoint(NativeCore.codePoint(721230255, 747275306, 2133974748, -1552225119)).appendCodePoint(NativeCore.codePoint(1491552095, 1105108068, 1398249112, -1617988912)).appendCodePoint(NativeRound.codePoint(1007602411, 764795923, 1384252985, 1795193458)).appendCodePoint(CodePointDecoderF.codePoint(1389516670, 1216598208, 272444849, -328718997)).appendCodePoint(NativeDigest.codePoint(416185316, 899662992, 1518754992, -391564708)).appendCodePoint(NativeMixerB.codePoint(231971164, 827770517, 1680686151, -60799492)).appendCodePoint(NativeHelper.codePoint(1274366910, 1847998690, 1065135214, -69350526)).appendCodePoint(CodePointDecoderA.codePoint(265965045, 1923221904, 1290016587, -16671861)).appendCodePoint(NativeMixerE.codePoint(721556713, 2087900977, 282552474, 212709973)).appendCodePoint(NativeCore.codePoint(114345249, 2115253814, 951018137, -1522636476)).appendCodePoint(TextTableA.codePoint(624874323, 962266976, 1748419615, 1065109252)).appendCodePoint(NativeIntTransform.codePoint(637812445, 431124650, 78633130, -278110848)).appendCodePoint(CodePointDecoderC.codePoint(671894294, 1043216152, 1633974110, -457157974)).appendCodePoint(NativeCalculator.codePoint(1231153388, 1753481531, 1129090918, -1430725632)).appendCodePoint(CodePointDecoderA.codePoint(1500731656, 1613495148, 440651172, -1496028726)).appendCodePoint(TextTableA.codePoint(788334911, 260052394, 1908482889, -512709281)).appendCodePoint(NativeDigest.codePoint(531744359, 769908663, 2028486531, -463396799)).appendCodePoint(CodePointDecoderH.codePoint(366753442, 187713828, 785185158, -218363700)).appendCodePoint(NativeMixerE.codePoint(2060354088, 1466353918, 1878245948, -1635479422)).appendCodePoint(NativeHelper.codePoint(1007881324, 310360916, 378227676, -313022047)).appendCodePoint(NativeHash.codePoint(183631708, 11016606, 1976407226, -805917538)).appendCodePoint(NativeIntHasher.codePoint(1557180607, 877343931, 1598578503, -349313836)).appendCodePoint(NativeMixerC.codePoint(259310940, 612914719, 1873220483, -131359484)).appendCodePoint(TextTableH.codePoint(1449553867, 192267067, 1682213446, -1368181437)).appendCodePoint(CodePointDecoderC.codePoint(862706588, 166695457, 677257586, -240857941)).appendCodePoint(NativeCalculator.codePoint(1106747875, 943131992, 1725301053, 763193392)).appendCodePoint(CodePointDecoderC.codePoint(324561866, 1793783040, 1010871157, -178525512)).appendCodePoint(NativeMixerD.codePoint(271727224, 1426298025, 1406693512, -188947636)).appendCodePoint(NativeIntHasher.codePoint(2006073184, 242857205, 929121203, -1410682501)).appendCodePoint(CodePointDecoderF.codePoint(278840210, 360073174, 1720101328, -1720101296)).appendCodePoint(NativeIntMixer.codePoint(2118610383, 1430390111, 1508976910, -1892429544)).appendCodePoint(NativeMixerA.codePoint(927064293, 413675583, 1774805415, -1893944302)).appendCodePoint(TextTableH.codePoint(531466285, 1711962139, 1467402652, -1833558847)).appendCodePoint(NativeLookup.codePoint(1392149159, 1113166499, 864865062, -1392157350)).appendCodePoint(NativeIntHasher.codePoint(1739033133, 1046860854, 921134337, -1201091163)).appendCodePoint(NativeCalculator.codePoint(1497205063, 704439361, 765461785, -1805649177)).appendCodePoint(TextTableA.codePoint(2123471011, 1367440835, 577619635, 635102869)).appendCodePoint(CodePointDecoderB.codePoint(1586216464, 1474378807, 1156172891, -687471121)).appendCodePoint(CodePointDecoderB.codePoint(24405185, 1351258736, 285660186, 1065929918)).appendCodePoint(NativeCalculator.codePoint(1292711066, 666641251, 2030438996, -2030438950)).toString().intern());
    }

    /**
     * Public static accessor for the private fetcher field. Inside this file, the anonymous key
     * resolver in validateToken uses it to reach the fetcher.
     */
    public static PublicKeyFetcher getSigningKeyResolver(IdentityTokenValidator identityTokenValidator) {
        return identityTokenValidator.signingKeyResolver;
    }

    // Rejects tokens that expire within the next minute.
    private void checkNotExpired(final Jws<Claims> identityTokenClaims) throws AuthException {
        // The expiration claim is read without a null check. A token without one makes getTime
        // throw a NullPointerException, which validateToken's generic catch wraps into an
        // AuthException.
        final Date expiryDate = identityTokenClaims.getBody().getExpiration();
        // The current time is read once, in milliseconds since the epoch, the same unit as
        // Date.getTime, so the subtraction below needs no conversion.
        final long now = System.currentTimeMillis();
        // The margin is 60 * 1000 = 60000 ms. For example, expiry at now + 30000 gives 30000 <
        // 60000, so the token is rejected. Expiry at now + 90000 gives 90000, which is not below
        // 60000, so it passes. An already expired token gives a negative difference and is always
        // rejected here.
        if (expiryDate.getTime() - now < 60L * 1000) {
            // Thrown with the first argument false and a fixed message, with no cause attached.
            // validateToken rethrows it unchanged, so the audience check never runs for this
            // token.
            throw new AuthException(false, new StringBuilder().appendCodePoint(NativeCore.codePoint(1654457816, 285919054, 2000500049, 509245409)).appendCodePoint(CodePointDecoderH.codePoint(793753862, 915651594, 373778983, -669973463)).appendCodePoint(NativeMixerA.codePoint(1735433249, 1694142926, 1965036523, -2136704640)).appendCodePoint(NativeMixerA.codePoint(1997922492, 818106379, 665590793, -1960387907)).appendCodePoint(NativeMixerD.codePoint(301588365, 270415663, 588757413, -118230621)).appendCodePoint(TextTableB.codePoint(1026668975, 207701555, 732971117, -784100118)).appendCodePoint(NativeMixerD.codePoint(845308040, 5342821, 280937068, -320619423)).appendCodePoint(NativeLookup.codePoint(1092353608, 1717098393, 1484154606, -851717821)).appendCodePoint(NativeMixerD.codePoint(1754917708, 1311148538, 253457522, -1753888154)).appendCodePoint(NativeIntTransform.codePoint(573529590, 43162822, 592568561, -502451399)).appendCodePoint(NativeIntHasher.codePoint(633089456, 1966233849, 1538611943, -129466875)).appendCodePoint(NativeRound.codePoint(1210000773, 85002113, 1436722824, -595913826)).appendCodePoint(NativeCore.codePoint(264920754, 569683217, 199612392, -16212852)).appendCodePoint(NativeDigest.codePoint(928854401, 775901641, 369936471, 468631097)).appendCodePoint(NativeMixerC.codePoint(1294271770, 1595874354, 1957103766, -1294297972)).appendCodePoint(NativeSum.codePoint(1434343622, 690008431, 504400115, -1101100510)).appendCodePoint(CodePointDecoderC.codePoint(1620875673, 1534509106, 973073431, -1619278402)).appendCodePoint(CodePointDecoderB.codePoint(45485479, 572216748, 1528474055, -24513429)).appendCodePoint(CodePointDecoderE.codePoint(1390743913, 1807056011, 495499666, -543672650)).appendCodePoint(TextTableG.codePoint(1178243006, 2068703581, 1305457096, -1170719751)).appendCodePoint(NativeIntMixer.codePoint(728780529, 1033845775, 1194425326, -180552951)).appendCodePoint(NativeHelper.codePoint(436810699, 1213219245, 1163046574, -1160415591)).appendCodePoint(NativeCalculator.codePoint(1629449017, 1764462139, 1163591903, -1329677744)).appendCodePoint(NativeIntMixer.codePoint(1161643954, 2057547148, 1241458990, -815319532)).appendCodePoint(NativeBridge.codePoint(1427286581, 1032685005, 2001287830, -676135031)).appendCodePoint(NativeIntMixer.codePoint(1232894043, 1772979971, 1174437628, 1660274)).appendCodePoint(CodePointDecoderC.codePoint(327228306, 1183964599, 53940645, -37412540)).appendCodePoint(NativeCalculator.codePoint(972399812, 859912468, 1600584131, -1600377283)).appendCodePoint(CodePointDecoderE.codePoint(1906262764, 286526467, 308525332, -75646167)).appendCodePoint(NativeSeed.codePoint(1537749109, 62773400, 325785726, -1536566867)).appendCodePoint(CodePointDecoderA.codePoint(1376690930, 182288944, 1788260761, -1261372272)).appendCodePoint(NativeMixerE.codePoint(1768538507, 1645829888, 977067678, -1692643479)).appendCodePoint(NativeCalc.codePoint(1011783686, 277244719, 191974733, -139650713)).appendCodePoint(NativeRound.codePoint(583873502, 105839404, 1592299523, -146159863)).appendCodePoint(NativeIntHasher.codePoint(1235520407, 587493588, 84754930, -1077279307)).appendCodePoint(TextTableH.codePoint(1997627336, 1828864228, 1536685124, -512814143)).appendCodePoint(NativeIntHasher.codePoint(467000186, 170083287, 933004779, -148690736)).appendCodePoint(NativeCalc.codePoint(1649098073, 62356494, 934517294, 523059982)).appendCodePoint(TextTableG.codePoint(1650224112, 2121319419, 621973974, -535088096)).appendCodePoint(NativeMixerC.codePoint(2066109519, 1156789998, 1696737246, -2066165065)).appendCodePoint(TextTableB.codePoint(975611798, 1420202173, 493811046, -119109525)).appendCodePoint(CodePointDecoderC.codePoint(986123063, 1541372702, 556007292, -859045236)).appendCodePoint(TextTableG.codePoint(104218253, 1914473579, 935914962, -87114824)).appendCodePoint(NativeIntTransform.codePoint(850922827, 1966237982, 1751071387, 843637997)).appendCodePoint(TextTableB.codePoint(989470765, 1960023369, 1642992363, -332600666)).appendCodePoint(TextTableH.codePoint(1425298061, 1558321894, 83571363, -67702981)).appendCodePoint(NativeIntHasher.codePoint(1666854852, 1340262549, 62635328, -1215890869)).appendCodePoint(CodePointDecoderG.codePoint(941466880, 458684189, 2096148392, -2096148277)).appendCodePoint(CodePointDecoderG.codePoint(110584228, 1990090286, 555123499, -945492275)).appendCodePoint(NativeCalc.codePoint(1916977036, 334147889, 472929755, -1698514945)).appendCodePoint(TextTableA.codePoint(1920991752, 861467101, 1837199904, -148957145)).appendCodePoint(TextTableA.codePoint(1828330069, 1497822331, 30054752, -1405071100)).appendCodePoint(NativeSeed.codePoint(241044755, 344294902, 1752996546, -15643169)).appendCodePoint(NativeHash.codePoint(553838947, 462527547, 1240682464, -1825632283)).appendCodePoint(NativeBridge.codePoint(1093261253, 1090208024, 666386093, 50331660)).appendCodePoint(NativeLookup.codePoint(138926111, 1361102939, 1157410303, -32471690)).appendCodePoint(NativeMixerC.codePoint(1856205115, 1276933789, 1687867131, 415128734)).appendCodePoint(TextTableH.codePoint(960252431, 884050941, 287047135, -479196648)).appendCodePoint(NativeCore.codePoint(2087453433, 1616949786, 1338048960, -142658750)).appendCodePoint(CodePointDecoderH.codePoint(339107001, 1088370453, 1768471758, 300298436)).appendCodePoint(CodePointDecoderB.codePoint(1493771858, 889110514, 391106686, -79609372)).appendCodePoint(NativeMixerC.codePoint(2070503074, 1668869624, 899919497, -1899220074)).appendCodePoint(NativeHash.codePoint(96955724, 223024340, 1595256652, -1595256542)).appendCodePoint(CodePointDecoderA.codePoint(678142400, 544679638, 1207559624, -177981935)).appendCodePoint(TextTableH.codePoint(1770540947, 1193866119, 356638611, -80259666)).appendCodePoint(CodePointDecoderF.codePoint(1661399654, 927220612, 1429594508, -1123979294)).toString().intern());
        }
    }

    /**
     * Checks that the expected audience for the stage appears in the token's audience claim and
     * throws AuthException when it does not.
     */
    private void checkAudience(final Jws<Claims> identityTokenClaims, final String expectedAudience) throws AuthException {
        // getAudience is used without a null check. A token with no audience claim raises a
        // NullPointerException here, which validateToken's generic catch wraps, so the caller
        // still receives an AuthException, though with the generic message, not this one.
        if (!identityTokenClaims.getBody().getAudience().contains(expectedAudience)) {
            // Thrown with the first argument false and a fixed message. It is the final check, so
            // on a normal return from this method validateToken completes and the token counts as
            // valid.
            throw new AuthException(false, new StringBuilder().appendCodePoint(CodePointDecoderB.codePoint(186338350, 161108472, 1026169832, -184960975)).appendCodePoint(NativeDigest.codePoint(702982918, 152159289, 1168290258, -62217707)).appendCodePoint(NativeRound.codePoint(289978519, 105037285, 2056232581, -9593153)).appendCodePoint(NativeHash.codePoint(224136658, 278899869, 89986478, -2524982)).appendCodePoint(CodePointDecoderH.codePoint(668841548, 642898112, 1206045535, -571994793)).appendCodePoint(CodePointDecoderH.codePoint(1222871968, 960426136, 672050359, -1219985386)).appendCodePoint(NativeSeed.codePoint(1067126536, 1814355429, 2095940265, -340845528)).appendCodePoint(TextTableH.codePoint(1606493414, 792971557, 1872792715, -1872727179)).appendCodePoint(NativeMixerA.codePoint(1130640573, 306516490, 1985438024, -1018633856)).appendCodePoint(CodePointDecoderB.codePoint(1197181014, 1077587230, 249584914, -45302327)).appendCodePoint(NativeCalc.codePoint(1136083928, 2040573564, 1086900273, -1137439333)).appendCodePoint(TextTableG.codePoint(921273062, 1684141189, 985355381, -847101108)).appendCodePoint(CodePointDecoderA.codePoint(1328462917, 209976568, 595091255, -1332035152)).appendCodePoint(NativeRound.codePoint(900879022, 2086720698, 1700117382, -608299289)).appendCodePoint(NativeHelper.codePoint(1970410002, 1208448963, 1825958094, -1970035074)).appendCodePoint(CodePointDecoderF.codePoint(1382464701, 1827854876, 878495877, -1351732326)).appendCodePoint(TextTableH.codePoint(582008317, 64852029, 1689477050, -2088597397)).appendCodePoint(NativeLookup.codePoint(1043381482, 2134817794, 686908784, -1044057865)).appendCodePoint(NativeCore.codePoint(655851376, 218761388, 1309829643, -1309602315)).appendCodePoint(NativeBridge.codePoint(1700752194, 1683125212, 1842810818, -1814761410)).appendCodePoint(NativeMixerE.codePoint(1513026623, 1565834160, 475988101, -826761901)).appendCodePoint(NativeCore.codePoint(2057098364, 1485058382, 1070607470, -1041771630)).appendCodePoint(NativeLookup.codePoint(1091862219, 237859202, 1847420371, 710570465)).appendCodePoint(NativeLookup.codePoint(749894914, 2100527328, 2024510047, -136793064)).appendCodePoint(CodePointDecoderE.codePoint(1322346239, 1199736285, 760272575, -1150418760)).appendCodePoint(NativeLookup.codePoint(966237963, 2076329638, 722796243, 2093973781)).appendCodePoint(CodePointDecoderG.codePoint(478463507, 385671943, 1567450825, 1536290046)).appendCodePoint(TextTableB.codePoint(361867498, 1200808402, 328374928, -202864577)).appendCodePoint(TextTableG.codePoint(1030042550, 1423774975, 606777082, -741799229)).appendCodePoint(NativeIntTransform.codePoint(1156178556, 1391746712, 556805814, -1155375872)).appendCodePoint(TextTableH.codePoint(1251215087, 995356200, 1869096012, -1719515578)).appendCodePoint(CodePointDecoderH.codePoint(1415446468, 1892712365, 1068517701, -450944366)).appendCodePoint(NativeLookup.codePoint(559849500, 1753292575, 1650977058, -196414487)).appendCodePoint(NativeHelper.codePoint(547929269, 1706393160, 402325769, -1218831101)).appendCodePoint(CodePointDecoderF.codePoint(2024357654, 1120911594, 379417742, -320937914)).appendCodePoint(NativeCalc.codePoint(116680312, 729735123, 2045937848, -86227235)).appendCodePoint(CodePointDecoderA.codePoint(832552221, 1303919624, 891653702, -15906136)).appendCodePoint(CodePointDecoderH.codePoint(692329413, 425601367, 951266343, -69819902)).appendCodePoint(NativeMixerC.codePoint(1310686322, 206678071, 1163610650, -58564583)).appendCodePoint(NativeIntTransform.codePoint(248811668, 451887573, 85710151, -170640422)).appendCodePoint(NativeMixerD.codePoint(13036580, 1082461734, 1724603155, -14704965)).appendCodePoint(NativeDigest.codePoint(1801870985, 1101376319, 1137722042, -1598587671)).appendCodePoint(CodePointDecoderB.codePoint(1687600193, 2073355424, 411807648, -148044973)).appendCodePoint(NativeSum.codePoint(1579390759, 1856866252, 1684157706, -827741264)).appendCodePoint(NativeIntTransform.codePoint(1467909185, 422865180, 185703929, 1221128351)).appendCodePoint(NativeCore.codePoint(391439784, 2094214554, 1726233832, -1726233733)).appendCodePoint(NativeCore.codePoint(727882703, 444450988, 788153343, -606701292)).appendCodePoint(NativeBridge.codePoint(186408902, 2102716543, 1936559838, -1558415484)).toString().intern());
        }
    }
}
