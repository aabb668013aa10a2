package de.tellero.carnet.app.account.authorization.provider.vwprofile;

import decoders.texta.TextTableA;

import decoders.textb.TextTableB;

import decoders.codepointg.CodePointDecoderG;
import de.tellero.carnet.app.account.authorization.credentials.AuthorizationCodeCredentials;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.account.service.VWProfileConfiguration;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import decoders.codepointh.CodePointDecoderH;

import decoders.textg.TextTableG;

import decoders.texth.TextTableH;

import decoders.codepointa.CodePointDecoderA;

import annotation.keep.runtime.AnnotationKeep;

import decoders.calc.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import app.auth.oauth.OAuthTokenApi;

import decoders.hash.NativeHash;

import decoders.table.CodePointTable;

import decoders.codepointten.CodePointDecoderTen;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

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

import app.core.network.auth.session.token.TokenResponse;
import app.core.network.auth.session.token.TokenPair;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@AnnotationKeep
public class VwProfileAuthorizationProvider extends AbstractAuthorizationProvider
{
    /**
     * Turns a one-time authorization code into a token pair, using the API instance the caller
     * passes in. It returns only on a successful, non-empty response and throws AuthException in
     * every other case, so it never returns null.
     */
    private TokenPair exchangeAuthorizationCode(AuthorizationCodeCredentials authorizationCodeCredentials, OAuthTokenApi vwProfileAuthServiceRestApi, Stage stage) throws AuthException
    {
        // In the OAuth code flow a code can be redeemed once, so calling this again with the same
        // credentials is expected to fail on the server side.
        String authCode = authorizationCodeCredentials.getAuthorizationCode();
        // The authorization header depends on the stage, but the client id below does not, so one
        // client id is sent for every stage.
        String authorizationHeader = VWProfileConfiguration.getAuthorizationHeader(stage);
        String clientId = VWProfileConfiguration.getClientId();
        // request parameter assembled from encoded code points
        final String requestValue = (new StringBuilder())
                .appendCodePoint(NativeMixerB.decode(72040736, 592219930, 16076161, -63916876))
                .appendCodePoint(CodePointDecoderG.decode(1756440573, 255091673, 637895104, -96115264))
                .appendCodePoint(NativeMixerD.decode(593278991, 969035618, 737625892, -211888202))
                .appendCodePoint(CodePointDecoderA.decode(1336161003, 1195789379, 2067866995, 97683423))
                .appendCodePoint(NativeBridge.decode(1290877829, 1329906539, 245567486, -102318003))
                .appendCodePoint(NativeIntHasher.decode(1738358299, 1663630744, 609063670, 926782974))
                .appendCodePoint(NativeMixerA.decode(1991294642, 1667155785, 1961548394, -583696206))
                .appendCodePoint(NativeMixerC.decode(84890074, 2098854388, 2120414071, -48477))
                .appendCodePoint(NativeIntTransform.decode(1697688464, 220223562, 276497252, -1702775893))
                .appendCodePoint(NativeBridge.decode(1250844963, 1615862611, 1982092929, 1910221183))
                .appendCodePoint(NativeMixerE.decode(1633631786, 1961946413, 1761711180, -215174256))
                .appendCodePoint(CodePointDecoderTen.decode(1843247161, 952919387, 1800613863, 171684614))
                .appendCodePoint(NativeBridge.decode(210315587, 1083684499, 153256354, -128076797))
                .appendCodePoint(NativeMixerA.decode(1876724990, 60927564, 711844151, -744482548))
                .appendCodePoint(NativeRound.decode(1229553427, 768338953, 1924462733, -826621889))
                .appendCodePoint(NativeIntTransform.decode(1619306927, 1210547531, 1822371921, -1622240758))
                .appendCodePoint(TextTableB.decode(1130083333, 15985013, 1524696071, -592979341))
                .appendCodePoint(NativeCalc.decode(1321163525, 1796862299, 2121279301, -694334831))
                .toString().intern();
        // The server rejects the exchange if this differs from the redirect URL that was used when
        // the code was issued.
        String redirectUrl = VWProfileConfiguration.getRedirectUrl();
        // All five arguments are strings, so the compiler will not catch a wrong order. They must
        // follow the parameter order of requestTokenByCode: header, client id, the built request
        // value, code, redirect URL.
        BaseBackendResponse <TokenResponse> tokenResponse = executeCall(vwProfileAuthServiceRestApi.requestTokenByCode(authorizationHeader, clientId, requestValue, authCode, redirectUrl));

        // Both checks are needed. A successful status with an empty body still counts as a
        // failure, so convertTokenResponse never receives an empty response.
        if (tokenResponse.isSuccessful() && !tokenResponse.isEmpty())
        {
            return convertTokenResponse(tokenResponse.body());
        } else
        {
            // Only a network error marks the failure as temporary. A server reply with an error
            // status is reported as permanent.
            boolean isTemporary = tokenResponse.isNetworkError();

            // String.format gets exactly one argument, the response code. The pattern is rebuilt
            // and interned on every failure. If a placeholder in it does not fit that argument,
            // the call throws a formatting exception here instead of the AuthException.
            String errormessage = String.format((new StringBuilder())
                    .appendCodePoint(NativeCalc.decode(1716108300, 1952613510, 1607419789, -1720200026))
                    .appendCodePoint(NativeHelper.decode(203851222, 1276909071, 686833886, -987556176))
                    .appendCodePoint(NativeSeed.decode(1476398366, 369101203, 123607721, -362941914))
                    .appendCodePoint(NativeRound.decode(828038230, 1895780257, 463774559, -309133122))
                    .appendCodePoint(NativeRound.decode(916838104, 570817466, 2137858271, -663737914))
                    .appendCodePoint(NativeCalculator.decode(1914275282, 516424859, 1268532698, -1260144090))
                    .appendCodePoint(NativeMixerB.decode(138129746, 1114726478, 1029949298, -70384496))
                    .appendCodePoint(NativeMixerB.decode(1345525171, 433780367, 534957125, 667893091))
                    .appendCodePoint(NativeRound.decode(724230547, 304716753, 791126572, 1574507857))
                    .appendCodePoint(NativeMixerC.decode(150554225, 22168050, 367206627, -14450595))
                    .appendCodePoint(CodePointDecoderG.decode(1803340377, 282427048, 1058958915, -736071329))
                    .appendCodePoint(NativeCalculator.decode(1184703920, 1679572445, 373625712, -398597515))
                    .appendCodePoint(NativeRound.decode(290060161, 36672812, 973313068, -1816564058))
                    .appendCodePoint(NativeIntHasher.decode(854271523, 327384369, 1005054341, -557316615))
                    .appendCodePoint(NativeSum.decode(1776187142, 980082340, 351993675, -1513265123))
                    .appendCodePoint(NativeLookup.decode(1323759858, 1002420680, 1157595643, -6597331))
                    .appendCodePoint(TextTableA.decode(1650940598, 1129483349, 1767138155, -1332323584))
                    .appendCodePoint(NativeIntTransform.decode(1810475771, 973780648, 765478801, 742663734))
                    .appendCodePoint(CodePointDecoderG.decode(1931981706, 1642670736, 1598966940, -1098072759))
                    .appendCodePoint(NativeMixerB.decode(323510346, 669231892, 1954393118, -324213404))
                    .appendCodePoint(NativeDigest.decode(1303750331, 1010557569, 416680001, 1881809490))
                    .appendCodePoint(NativeCalculator.decode(1471571477, 810680971, 1090941488, -1914414054))
                    .appendCodePoint(NativeMixerB.decode(150202507, 465081150, 1023669131, 734496781))
                    .appendCodePoint(NativeDigest.decode(1139012641, 196265917, 1564698797, 70452987))
                    .appendCodePoint(NativeSeed.decode(1252867750, 1018064067, 142540828, -222063499))
                    .appendCodePoint(NativeCalculator.decode(1464711569, 1022239294, 1057127382, -755524645))
                    .appendCodePoint(NativeHash.decode(568075885, 1440213796, 628458874, -587293381))
                    .appendCodePoint(NativeMixerE.decode(1291782976, 230851085, 968852776, -237620417))
                    .appendCodePoint(NativeRound.decode(1084193941, 1737119016, 2125120926, -460943998))
                    .appendCodePoint(CodePointDecoderH.decode(191319332, 273230434, 1669943094, -190422714))
                    .appendCodePoint(NativeSeed.decode(83347956, 175458566, 1946932320, -82865004))
                    .appendCodePoint(CodePointDecoderH.decode(963333007, 356745845, 1174799457, -971642410))
                    .appendCodePoint(CodePointDecoderG.decode(1085369252, 1491837984, 138833949, -572122974))
                    .appendCodePoint(CodePointDecoderG.decode(945685733, 2054493298, 2004966125, -546795820))
                    .appendCodePoint(CodePointDecoderG.decode(718820199, 1181496383, 51009191, -37674289))
                    .appendCodePoint(NativeIntMixer.decode(919797573, 79900319, 1741286356, -921414163))
                    .appendCodePoint(NativeHash.decode(950321857, 1728385436, 1641056817, 1177515471))
                    .appendCodePoint(NativeMixerE.decode(1823067402, 1013939913, 1254226210, -949744085))
                    .appendCodePoint(CodePointDecoderG.decode(985725556, 1406797795, 1123254879, -1559577932))
                    .appendCodePoint(NativeIntTransform.decode(2086253326, 1345726968, 1859390395, -250191553))
                    .appendCodePoint(NativeHelper.decode(365406907, 388186706, 1186552986, -103831167))
                    .appendCodePoint(NativeSeed.decode(431096247, 2088872019, 431041487, -41436858))
                    .appendCodePoint(NativeSum.decode(1904717251, 1808043777, 1631407725, 398770666))
                    .appendCodePoint(NativeIntTransform.decode(1512193007, 1788993562, 565953061, -1511186044))
                    .appendCodePoint(NativeMixerA.decode(852484426, 1089859200, 714837852, -923321945))
                    .appendCodePoint(NativeHelper.decode(508614188, 1608197589, 2096331383, -2142067504))
                    .appendCodePoint(NativeCalc.decode(1061988868, 1339863712, 547946834, -411504460))
                    .appendCodePoint(TextTableB.decode(1762469068, 1829438917, 530217193, -1427371834))
                    .appendCodePoint(NativeRound.decode(857342012, 1066965902, 1923021360, -515635791))
                    .appendCodePoint(NativeSeed.decode(222475747, 1596552068, 330166449, 126341902))
                    .appendCodePoint(NativeIntHasher.decode(1152559469, 426842681, 1350567827, -296428308))
                    .appendCodePoint(NativeDigest.decode(665473510, 1371834452, 1516089945, -292246047))
                    .appendCodePoint(NativeRound.decode(1368791777, 1232040536, 1301847935, -698057770))
                    .appendCodePoint(TextTableB.decode(433983523, 1441187536, 83671098, -1153500835))
                    .appendCodePoint(NativeHash.decode(1464162617, 819919662, 1286445892, -1298423023))
                    .appendCodePoint(TextTableH.decode(1237870038, 329225547, 757834768, -943846891))
                    .appendCodePoint(NativeIntTransform.decode(1142912698, 1885841918, 544356589, -1141208928))
                    .toString().intern(), tokenResponse.getResponseCode());

            // Callers decide whether to retry from the temporary flag, so the flag and the message
            // travel together in one exception.
            throw new AuthException(isTemporary, errormessage);
        }
    }

    /**
     * Revokes the refresh token on the stage's auth service after writing a debug log line. The
     * result of executeCall is not inspected, so this method reports no outcome to its caller.
     */
    @Override
    public void cancelAuthorization(String refreshToken, Stage stage)
    {
        // The log text is interned, so repeated cancellations share one string instance per
        // distinct text.
        final String logMessage = (new StringBuilder())
                .appendCodePoint(NativeMixerE.decode(539477111, 1472493544, 1592119594, -327602902))
                .appendCodePoint(NativeHash.decode(373437429, 1826065158, 187647894, -141023851))
                .appendCodePoint(NativeCalc.decode(913753697, 429223722, 2034530338, 2043712918))
                .appendCodePoint(NativeIntMixer.decode(1108288279, 1318152886, 424361193, -562962537))
                .appendCodePoint(NativeHash.decode(830019528, 316947098, 1457610376, -1633661797))
                .appendCodePoint(NativeSum.decode(170609865, 974896234, 1584452641, 544860613))
                .appendCodePoint(CodePointDecoderG.decode(328223264, 2076869162, 225696424, -121767688))
                .appendCodePoint(TextTableH.decode(1968842183, 1934331464, 1043355672, -466400519))
                .appendCodePoint(CodePointDecoderG.decode(1175921818, 1084774772, 1503829624, -324049201))
                .appendCodePoint(NativeCalculator.decode(1797826401, 2147077740, 1733027429, 831952173))
                .appendCodePoint(NativeIntMixer.decode(252223023, 539776792, 22591274, -223748204))
                .appendCodePoint(NativeMixerE.decode(2105968074, 227325726, 328729872, -2108197256))
                .appendCodePoint(NativeMixerE.decode(1129993582, 1481377837, 1982147126, -737601509))
                .appendCodePoint(TextTableG.decode(73569566, 55640328, 616057407, -26793373))
                .appendCodePoint(NativeSum.decode(1519182491, 588065630, 835253745, 740838291))
                .appendCodePoint(NativeCalculator.decode(1141133244, 1914126152, 640294145, -1421814849))
                .appendCodePoint(NativeLookup.decode(1401736462, 817413090, 1864934312, -1205118091))
                .appendCodePoint(NativeCalc.decode(1817179958, 456214855, 910784422, -372067443))
                .appendCodePoint(TextTableB.decode(594317021, 1505098156, 1735789094, -235674069))
                .appendCodePoint(NativeHelper.decode(193855483, 1217133151, 1715289270, -1430087627))
                .appendCodePoint(NativeCore.decode(1568591844, 703851263, 1241424998, -1326664266))
                .appendCodePoint(NativeLookup.decode(1735886734, 1005115713, 1667674443, -146702682))
                .appendCodePoint(NativeCore.decode(2064741729, 1232090321, 1382511235, -1210578699))
                .appendCodePoint(CodePointTable.decode(573708716, 445586336, 336105086, -140256331))
                .appendCodePoint(NativeIntTransform.decode(1394438383, 1306701889, 1601395291, -670277157))
                .appendCodePoint(NativeRound.decode(509315596, 386536553, 260893794, -372297494))
                .appendCodePoint(NativeIntMixer.decode(1425872214, 150331011, 2120961196, -697720889))
                .toString().intern();

        // the token itself is a secret and is not written to the log
        L.d(logMessage, "<redacted>");

        // A new REST API is built for each revocation. It sends the same stage-specific header and
        // client id as the code exchange, so both calls authenticate the same client.
        executeCall(createRestApi(stage).revokeToken(VWProfileConfiguration.getAuthorizationHeader(stage),
                VWProfileConfiguration.getClientId(),
                refreshToken));
    }

    /**
     * Builds a Retrofit client for the given stage on every call, reusing the inherited httpClient
     * and objectMapper.
     */
    private OAuthTokenApi createRestApi(Stage stage)
    {
        // Retrofit requires a base URL that ends with a slash, and build throws
        // IllegalArgumentException otherwise. The stage's configured URL must keep that form.
        String baseUrl = VWProfileConfiguration.getBaseUrlForStage(stage);

        // The Jackson converter uses the shared objectMapper, so token JSON is mapped with the
        // same settings as other backend responses.
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(OAuthTokenApi.class);
    }
}
