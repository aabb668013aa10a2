package de.tellero.carnet.app.account.authorization.provider.mbb;

import strings.codec.alpha.impl.TextTableA;

import strings.codec.bravo.impl.data.TextTableB;

import strings.codec.charlie.impl.data.CodePointDecoderE;

import strings.codec.delta.impl.data.core.CodePointDecoderF;

import app.backend.service.error.model.ServiceError;

import strings.codec.echo.impl.data.core.CodePointDecoderG;

import de.tellero.carnet.app.account.authorization.AuthorizationInfo;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import strings.codec.foxtrot.impl.data.core.CodePointDecoderH;

import app.auth.errors.AuthorizationException;

import strings.codec.golf.impl.TextTableG;

import strings.codec.hotel.TextTableH;

import strings.codec.india.impl.data.core.CodePointDecoderA;

import common.annotation.marker.Generated;

import strings.codec.juliet.impl.data.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import strings.codec.papa.impl.NativeHash;

import app.login.session.AuthorizationService;

import strings.codec.quebec.impl.NativeMixerF;

import app.nativebridge.NativeHelper;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import app.jni.bridge.NativeBridge;

import app.nativecore.NativeCore;

import strings.codec.omega.NativeMixerG;

import app.core.network.auth.session.token.AuthSession;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Generated
public class MbbTokenProvider extends AuthorizationInfo {

    public AccessToken accessToken;
    private RefreshToken refreshToken;

    public MbbTokenProvider(Stage stage, TokenPair tokens) {
        super(stage);
        if (tokens != null) {
            this.accessToken = tokens.getAccessToken();
            this.refreshToken = tokens.getRefreshToken();
        }
    }

    public MbbTokenProvider(Stage stage, RefreshToken mbbRefreshToken) {
        super(stage);
        this.refreshToken = mbbRefreshToken;
    }

    /**
     * The refresh token can be exported via {@link #getTokenInfo()} and imported again via
     * {@link #MbbTokenProvider(Stage, RefreshToken)}.
     */
    public MbbTokenProvider(Stage stage, AuthSession initialToken) {
        super(stage);
        if (initialToken != null) {
            this.accessToken = initialToken.getTokenPair().getAccessToken();
            this.refreshToken = initialToken.getTokenPair().getRefreshToken();
        }
    }

    @Override
    public synchronized AccessToken getAccessToken(AuthorizationService authorizationService) throws AuthorizationException {
        AccessToken accesToken = currentAccessToken();

        if (accesToken == null || accesToken.isExpired()) {
            // Log messages are stored as encoded code points.
            StringBuilder builder = new StringBuilder();
            builder.appendCodePoint(CodePointDecoderA.decode(1440947455, 1909080795, 1805951484, -895235313));
            builder.appendCodePoint(CodePointDecoderF.decode(1947865599, 1060363422, 1878197206, -2089496911));
            builder.appendCodePoint(TextTableH.decode(929681433, 151591816, 799777720, -673190877));
            builder.appendCodePoint(NativeLookup.decode(783659337, 1960844164, 1131595207, -1967352003));
            builder.appendCodePoint(NativeMixerE.decode(1880098425, 1574015922, 1689822129, -1209200017));
            builder.appendCodePoint(NativeMixerE.decode(305717989, 206935666, 1794007660, -64981791));
            builder.appendCodePoint(TextTableG.decode(680318736, 1122897723, 934428237, -202194850));
            builder.appendCodePoint(NativeIntTransform.decode(1823936295, 726736593, 502284992, -303236581));
            builder.appendCodePoint(NativeLookup.decode(43678762, 285496957, 1874052779, -28224137));
            builder.appendCodePoint(NativeCore.decode(1058930267, 198268702, 700511795, -832100995));
            builder.appendCodePoint(NativeHash.decode(592967054, 382437379, 572948373, -1598132921));
            builder.appendCodePoint(TextTableH.decode(1968003194, 63487355, 1442054834, -1415578290));
            builder.appendCodePoint(NativeBridge.decode(438387574, 1110316056, 1840869694, -1837155226));
            builder.appendCodePoint(NativeCore.decode(1228110860, 158080222, 1296376265, -1845905716));
            builder.appendCodePoint(NativeRound.decode(1956963834, 247721492, 1390003854, -1957717289));
            builder.appendCodePoint(NativeIntTransform.decode(407825351, 2127386849, 1351753942, -168523515));
            builder.appendCodePoint(NativeMixerB.decode(316309660, 38662332, 1380950405, -316139629));
            builder.appendCodePoint(NativeCalc.decode(50541012, 2081034066, 546303279, -30548230));
            builder.appendCodePoint(CodePointDecoderF.decode(463443675, 120201246, 1484129881, 1722110203));
            builder.appendCodePoint(NativeMixerF.decode(654062400, 1267964992, 1601009841, -642929895));
            builder.appendCodePoint(NativeDigest.decode(1914092528, 704990292, 658640605, -1922932287));
            builder.appendCodePoint(NativeMixerE.decode(1717690633, 940713590, 1929122656, -506712100));
            builder.appendCodePoint(TextTableA.decode(71882053, 1323729548, 1113155969, -22620793));
            builder.appendCodePoint(NativeMixerG.decode(590180135, 568877117, 522871184, -432581017));
            builder.appendCodePoint(NativeCore.decode(1049937066, 1549703123, 1157288674, -1144665348));
            builder.appendCodePoint(NativeMixerC.decode(1460053214, 517700969, 59151549, -696249140));
            builder.appendCodePoint(NativeBridge.decode(352444808, 1826340084, 369349966, -466314676));
            builder.appendCodePoint(CodePointDecoderE.decode(1547325598, 100521168, 54318346, -1525506910));
            builder.appendCodePoint(NativeLookup.decode(34746291, 1535354865, 1023849424, -1910958454));
            builder.appendCodePoint(NativeHelper.decode(139920801, 360309982, 1060150662, 565869306));
            builder.appendCodePoint(CodePointDecoderH.decode(1331549219, 1501275713, 1829397141, -1336959977));
            builder.appendCodePoint(CodePointDecoderG.decode(2063488780, 419987310, 820357572, -816505476));
            builder.appendCodePoint(NativeIntHasher.decode(99319388, 1920213188, 2135344946, -59025710));
            builder.appendCodePoint(CodePointDecoderA.decode(1967371896, 1424960139, 1638959466, -598219668));
            builder.appendCodePoint(NativeMixerA.decode(655721856, 264997798, 1098783484, -1098783452));
            builder.appendCodePoint(CodePointDecoderA.decode(651698663, 984691319, 571644833, -447571301));
            builder.appendCodePoint(NativeIntMixer.decode(850498098, 2126690433, 2125257163, -377203367));
            builder.appendCodePoint(NativeIntMixer.decode(95713935, 1640495987, 1002975079, -22865712));
            builder.appendCodePoint(TextTableG.decode(704825544, 1934336631, 1364192991, -427479452));
            L.d(builder.toString().intern());

            if (refreshToken == null) {
                StringBuilder warningBuilder = new StringBuilder();
                warningBuilder.appendCodePoint(NativeHash.decode(1761420150, 703254123, 158338072, -228195926));
                warningBuilder.appendCodePoint(CodePointDecoderA.decode(566972559, 1346886258, 340891289, -191878119));
                warningBuilder.appendCodePoint(NativeHash.decode(850756941, 2013575407, 1219183781, -1722845417));
                warningBuilder.appendCodePoint(NativeMixerG.decode(123947312, 871688502, 1139596094, -1109711678));
                warningBuilder.appendCodePoint(NativeBridge.decode(1293134921, 107759655, 1770718106, -958561801));
                warningBuilder.appendCodePoint(NativeCalc.decode(1326397113, 2074941859, 1412112501, 1885559066));
                warningBuilder.appendCodePoint(NativeMixerF.decode(159747214, 619666446, 2029322084, -44494088));
                warningBuilder.appendCodePoint(NativeMixerD.decode(1540224816, 1013700119, 1858762914, -1217414237));
                warningBuilder.appendCodePoint(NativeLookup.decode(1150269459, 1440918455, 1259282436, 1533132962));
                warningBuilder.appendCodePoint(CodePointDecoderF.decode(1747954091, 1947477400, 551235616, -682407586));
                warningBuilder.appendCodePoint(NativeIntMixer.decode(16764563, 739024583, 11927710, 1462599939));
                warningBuilder.appendCodePoint(TextTableA.decode(1447264074, 1793058295, 1104398400, -578509620));
                warningBuilder.appendCodePoint(NativeMixerC.decode(1823512101, 425803512, 1793967235, -1821869296));
                warningBuilder.appendCodePoint(NativeDigest.decode(1403493502, 725064650, 362213403, -1068267721));
                warningBuilder.appendCodePoint(NativeDigest.decode(1704777552, 733860693, 977588782, -1263166836));
                warningBuilder.appendCodePoint(NativeMixerC.decode(1654499180, 1126275571, 1773682149, -1198822378));
                warningBuilder.appendCodePoint(NativeCalculator.decode(1083560862, 921517217, 555333400, -555333290));
                warningBuilder.appendCodePoint(TextTableB.decode(1239435593, 447625917, 791070553, -1692892540));
                warningBuilder.appendCodePoint(NativeIntTransform.decode(952332430, 1787846131, 635635379, -557969508));
                warningBuilder.appendCodePoint(NativeMixerB.decode(741608675, 1207879859, 650480447, 467587191));
                warningBuilder.appendCodePoint(CodePointDecoderH.decode(1113289087, 1316999450, 911695364, -407715642));
                warningBuilder.appendCodePoint(CodePointDecoderH.decode(472525657, 1447783503, 817108728, 457936852));
                warningBuilder.appendCodePoint(NativeMixerD.decode(516620541, 1412169470, 1765254000, -501575292));
                warningBuilder.appendCodePoint(CodePointDecoderG.decode(1747351485, 721919195, 1372889467, -454757959));
                warningBuilder.appendCodePoint(CodePointDecoderA.decode(1126618747, 1890114112, 355475627, -35074828));
                warningBuilder.appendCodePoint(NativeCalculator.decode(1200785894, 1703299052, 1041482845, -1186376739));
                warningBuilder.appendCodePoint(NativeMixerA.decode(427572547, 1183215877, 454773028, -396566197));
                warningBuilder.appendCodePoint(CodePointDecoderA.decode(2027301735, 1967887429, 1188581139, -206504834));
                warningBuilder.appendCodePoint(NativeHash.decode(917771575, 1617964661, 52001988, -22370498));
                warningBuilder.appendCodePoint(NativeRound.decode(493361991, 1662760056, 724120674, -268229923));
                warningBuilder.appendCodePoint(NativeBridge.decode(276700597, 147407297, 666569494, -811189715));
                L.w(warningBuilder.toString().intern());
                throw new AuthorizationException(ServiceError.REFRESH_TOKEN_MISSING);
            } else {
                final String token = RsaKeyStoreCipher.decryptWithDefaultKey(refreshToken.getEncryptedToken());
                if (token == null) {
                    StringBuilder warningBuilder = new StringBuilder();
                    warningBuilder.appendCodePoint(CodePointDecoderG.decode(646894057, 1798565915, 2109695167, -1429990097));
                    warningBuilder.appendCodePoint(NativeMixerF.decode(637483659, 845411562, 236972375, 39265247));
                    warningBuilder.appendCodePoint(NativeMixerD.decode(839225771, 1611688251, 1812529123, -39533221));
                    warningBuilder.appendCodePoint(NativeCalc.decode(715890289, 242915428, 375011633, 1762221632));
                    warningBuilder.appendCodePoint(NativeCore.decode(947877621, 214134291, 325910441, -1502057038));
                    warningBuilder.appendCodePoint(TextTableH.decode(1936619178, 1761680411, 1796375596, -1796375481));
                    warningBuilder.appendCodePoint(NativeCalc.decode(366549819, 89267754, 2006788264, 1007296471));
                    warningBuilder.appendCodePoint(NativeCore.decode(1302655661, 1488711031, 476277896, -365465675));
                    warningBuilder.appendCodePoint(NativeCalc.decode(1686218967, 275385160, 519368532, -1690175715));
                    warningBuilder.appendCodePoint(TextTableG.decode(1488379079, 1014352819, 1074317076, -1175881084));
                    warningBuilder.appendCodePoint(NativeMixerG.decode(540531445, 1731673697, 1273816075, -1325782162));
                    warningBuilder.appendCodePoint(NativeCalculator.decode(1014145757, 7013551, 253967846, -87446009));
                    warningBuilder.appendCodePoint(NativeMixerG.decode(2071825995, 957111376, 484655508, -335518117));
                    warningBuilder.appendCodePoint(NativeIntMixer.decode(225147357, 364671059, 772133328, -43436049));
                    warningBuilder.appendCodePoint(NativeIntHasher.decode(338321340, 368441296, 949869109, -68315865));
                    warningBuilder.appendCodePoint(TextTableA.decode(470377983, 452609115, 535904286, -428830184));
                    warningBuilder.appendCodePoint(NativeBridge.decode(955492385, 750527592, 1524810679, -193798548));
                    warningBuilder.appendCodePoint(NativeMixerB.decode(1523461024, 308266618, 803567164, -1523356114));
                    warningBuilder.appendCodePoint(NativeRound.decode(95660745, 1061288485, 2142613271, -1568756267));
                    warningBuilder.appendCodePoint(NativeHash.decode(386652743, 576915803, 647951855, -938026092));
                    warningBuilder.appendCodePoint(NativeRound.decode(86767080, 1078825993, 666773197, -20279524));
                    L.w(warningBuilder.toString().intern());
                    throw new AuthorizationException(ServiceError.REFRESH_TOKEN_MISSING);
                }

                TokenPair authenticatedSession = refreshTokens(authorizationService, token).getTokenPair();
                refreshToken = authenticatedSession.getRefreshToken();
                accesToken = authenticatedSession.getAccessToken();
                setAccessToken(authenticatedSession.getAccessToken());
            }
        }

        return accesToken;
    }

    /**
     * This provider has no id tokens; the call always fails.
     *
     * @throws AuthorizationException always.
     */
    @Override
    public IdToken getIdentityToken(AuthorizationService authorizationService) throws AuthorizationException {
        // Log message is stored as encoded code points.
        StringBuilder builder = new StringBuilder();
        builder.appendCodePoint(CodePointDecoderA.decode(921795742, 743378632, 1544931326, -916019286));
        builder.appendCodePoint(NativeSeed.decode(2070153493, 1755343904, 306544959, -2067930948));
        builder.appendCodePoint(NativeLookup.decode(648639925, 366467133, 788280743, -463304523));
        builder.appendCodePoint(TextTableG.decode(943448824, 1122480223, 1927562963, -347740725));
        builder.appendCodePoint(NativeMixerB.decode(1678762695, 2113393887, 133206667, -347098120));
        builder.appendCodePoint(NativeCore.decode(1485025026, 509958085, 1346828813, 866849008));
        builder.appendCodePoint(NativeMixerB.decode(1669595124, 453832607, 905646672, -1327339411));
        builder.appendCodePoint(NativeBridge.decode(496934636, 511315139, 496763042, -340158874));
        builder.appendCodePoint(NativeMixerA.decode(1683083425, 268185373, 1825419487, -1825204447));
        builder.appendCodePoint(NativeMixerD.decode(2137155562, 1330075348, 599995199, -2052979531));
        builder.appendCodePoint(TextTableB.decode(1431204568, 1420035042, 1860840431, -1431198902));
        builder.appendCodePoint(TextTableH.decode(199280778, 144183813, 466846750, -439422532));
        builder.appendCodePoint(NativeIntHasher.decode(1241755569, 303652030, 1728506641, 769914603));
        builder.appendCodePoint(NativeBridge.decode(1624423886, 1876382848, 767311554, -831281544));
        builder.appendCodePoint(NativeHelper.decode(1563981064, 1151572180, 1692136501, -1563587668));
        builder.appendCodePoint(NativeMixerD.decode(799208082, 1343005392, 594228994, -12519928));
        builder.appendCodePoint(NativeSeed.decode(179593083, 1672741443, 1835577809, -9628659));
        builder.appendCodePoint(NativeIntMixer.decode(568125351, 1006615507, 218955134, -488932942));
        builder.appendCodePoint(NativeSum.decode(1542217695, 740002123, 1082779911, -370326238));
        builder.appendCodePoint(NativeCalc.decode(1540113981, 1464105441, 196986293, -275244089));
        builder.appendCodePoint(TextTableH.decode(118432596, 1675578898, 1780419560, -1780419444));
        builder.appendCodePoint(NativeCore.decode(230531396, 788196214, 1112268765, -368773545));
        builder.appendCodePoint(CodePointDecoderA.decode(877001623, 2120846516, 1706242939, -619106237));
        builder.appendCodePoint(NativeCalc.decode(29120320, 398465958, 437189183, -16713949));
        builder.appendCodePoint(NativeSum.decode(193648533, 30387596, 1578209506, -116885629));
        builder.appendCodePoint(TextTableA.decode(406432616, 166558728, 1480115064, -406757180));
        builder.appendCodePoint(NativeSum.decode(1822890488, 527697365, 1596933107, -331570348));
        builder.appendCodePoint(NativeCore.decode(1267023763, 868254641, 1834837761, 2053413119));
        builder.appendCodePoint(NativeHash.decode(545141817, 372025845, 183681833, 810661687));
        builder.appendCodePoint(NativeMixerA.decode(1112003963, 12746134, 1609069231, -476807038));
        builder.appendCodePoint(NativeMixerG.decode(1786257661, 1993893939, 721236191, -615850491));
        builder.appendCodePoint(NativeHelper.decode(1555082560, 835974884, 1619771962, -1554335437));
        builder.appendCodePoint(CodePointDecoderF.decode(362111771, 1560839095, 209841505, -1200128967));
        builder.appendCodePoint(NativeHash.decode(2032775654, 485051119, 1570721509, -693739364));
        builder.appendCodePoint(NativeSeed.decode(1867324722, 1085249500, 2017335093, -1867382456));
        builder.appendCodePoint(NativeLookup.decode(2067621310, 704607793, 81583456, -1241243290));
        builder.appendCodePoint(NativeLookup.decode(1392316212, 267927170, 1111312959, -1391961418));
        builder.appendCodePoint(NativeHash.decode(1152480814, 250169158, 1367067948, -1788045687));
        builder.appendCodePoint(NativeIntHasher.decode(882927481, 1646247317, 652751851, 2136546));
        builder.appendCodePoint(NativeMixerD.decode(1020728895, 382902580, 1407136159, -631754170));
        builder.appendCodePoint(NativeIntTransform.decode(636233948, 687092676, 319268541, -66341757));
        builder.appendCodePoint(NativeMixerF.decode(1701771103, 32666315, 386884439, -1381322858));
        builder.appendCodePoint(NativeMixerC.decode(331967317, 119420009, 311866627, -279143004));
        builder.appendCodePoint(NativeSum.decode(302088654, 396837604, 590441138, -95482974));
        builder.appendCodePoint(CodePointDecoderF.decode(1176170750, 1916094445, 1478696633, -2107060993));
        builder.appendCodePoint(NativeCore.decode(1784211746, 836778460, 1249801956, -1249801842));
        builder.appendCodePoint(NativeHelper.decode(937836748, 1975758826, 1063365584, -756693181));
        builder.appendCodePoint(TextTableB.decode(355582913, 878066569, 547176781, -996990320));
        builder.appendCodePoint(TextTableG.decode(1003863607, 1401170332, 954321407, -716061883));
        builder.appendCodePoint(TextTableH.decode(1723643922, 630977651, 2042761713, 1849552399));
        builder.appendCodePoint(NativeMixerF.decode(1636933671, 758032584, 837465653, -1378210735));
        builder.appendCodePoint(NativeCalculator.decode(735725850, 2094039632, 1039835226, -184652800));
        builder.appendCodePoint(NativeMixerF.decode(1848702351, 1508367365, 1349174260, -657493065));
        builder.appendCodePoint(NativeHash.decode(607262170, 1362279161, 1339685895, -1143576734));
        builder.appendCodePoint(NativeSum.decode(1145709967, 1718014091, 1498357147, -509211369));
        builder.appendCodePoint(CodePointDecoderE.decode(936292373, 680130192, 35184100, -800335490));
        builder.appendCodePoint(TextTableH.decode(1156763493, 552288523, 2147473544, -693357426));
        L.e(builder.toString().intern());
        throw new AuthorizationException(ServiceError.ID_TOKEN_UNSUPPORTED);
    }

    @Override
    public synchronized void logout() {
        AccessToken accessToken = this.accessToken;
        if (accessToken != null) {
            accessToken.expire();
        }
        refreshToken = null;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    public synchronized AuthSession refreshTokens(AuthorizationService authorizationService, String refreshToken) throws AuthorizationException {
        return authorizationService.exchangeRefreshTokenChecked(refreshToken, getStage());
    }

    @Override
    public synchronized RefreshToken getTokenInfo() {
        return refreshToken;
    }

    /**
     * Helper method to set current access token.
     */
    private void setAccessToken(AccessToken accessToken) throws AuthorizationException {
        this.accessToken = accessToken;
    }

    /**
     * Provide current access token.
     */
    private AccessToken currentAccessToken() throws AuthorizationException {
        return accessToken;
    }

}
