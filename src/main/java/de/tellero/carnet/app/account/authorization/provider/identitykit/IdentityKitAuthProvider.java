package de.tellero.carnet.app.account.authorization.provider.identitykit;

import agw.ibhtixpj.vdxzdx.mqegabzgsnd.tGmPjZJxTl;

import aimjgf.fxppw.fpr.mhpxotiodu.tdfzrwqod.nDakrbce;

import anvfczorsgs.eqogzyuxzoo.fvbylyavf.gzdu.zebleqibnr.MfO;

import common.annotation.marker.Generated;

import app.auth.oidc.EncodedStrings;

import app.core.network.auth.session.token.TokenResponse;

import avwlgqc.zpvekwnj.zlpqzncy.bdkjjzfkw.tvvdbyrmffn.zgrbtnw.GkmWFcJlZiE;

import bjmiaicly.qwftugv.tiod.nhktibdyap.mpljiepuiqy.gcngph.zkHt;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.account.consent.model.ConsentScopes;
import de.tellero.carnet.app.account.consent.service.ConsentScopesRestApi;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import deykq.qwcovqabbtz.jtutkmr.gtomalxozro.hyhtb.bxwint.ndBf;

import ernepvoglo.ubmsbnhctns.lyqfvdpldqo.telram.jxLtl;

import faucm.qkyvzgo.qkthndv.srA;

import frrzv.gdbceot.tiytbulpnj.pnzst.foa.oip.MszQvXfp;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwsHeader;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SigningKeyResolverAdapter;

import app.jni.calc.purSdhha;

import java.security.Key;
import java.util.Arrays;

import app.jni.digest.yWPSPaLKZV;

import seed.jni.bridge.ops.impl.entry.XQTBeMYZlr;

import app.jni.round.yABMMoZOKI;

import app.jni.lookup.sYCEzH;

import sum.jni.bridge.ops.impl.VrdybdK;

import app.jni.hash.wPnMmJ;

import app.jni.calc2.wVKMNeL;

import app.jni.hash2.xYqdyHPkzP;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.WQk;

import selvotro.izfwhm.bxh.pyha.xygomfztd.byrF;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.wWnVS;

import dalbenia.spigzvilelx.omyf.rvggIciZmy;

import garmenia.egp.rgfbegniq.WOjKZ;

import lannerio.jfyxt.sgefygtnt.aDqmtr;

import app.jni.bridge.ZBIPDkGiFC;

import app.nativebridge.wAGhF;

import app.nativecore.xBpIMXxf;

import app.sytetra.mixer.oES;

import app.sytetra.hasher.yWaJQHv;

import app.sytetra.core.integer.ops.transform.JjtIiKTYSyx;

@Generated
public class IdentityKitAuthProvider extends AbstractAuthorizationProvider
{
    private boolean isTokenValid(final TokenResponse tokenResponse, final Stage stage)
    {
        StringBuilder debugMsg3=new StringBuilder();
        debugMsg3.appendCodePoint(byrF.BfDnRgok(1605468594, 1490955251, 199057490, -42615310));
        debugMsg3.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1749960636, 1336989383, 2061821961, 1037268855));
        debugMsg3.appendCodePoint(wAGhF.nhZOeNJSy(1089518874, 134975632, 2085938159, -2085704687));
        debugMsg3.appendCodePoint(byrF.BfDnRgok(391951077, 2127762428, 1238635348, -1383766241));
        debugMsg3.appendCodePoint(jxLtl.WVikTQhfBXG(374407318, 1060994809, 1542579859, -203083814));
        debugMsg3.appendCodePoint(WOjKZ.SSnYvculVQ(157053723, 1789966242, 1872469769, -1992008784));
        debugMsg3.appendCodePoint(purSdhha.YwNEsfhDDOV(1444811635, 1899412397, 186461632, 292497933));
        debugMsg3.appendCodePoint(yWaJQHv.dGTxdNcm(1987509601, 945666728, 1291982290, -1039612975));
        debugMsg3.appendCodePoint(GkmWFcJlZiE.vBTQmn(963302190, 1592478520, 1629166112, -1550964338));
        debugMsg3.appendCodePoint(sYCEzH.LhjEGw(166650248, 1113513072, 667211823, -154328893));
        debugMsg3.appendCodePoint(nDakrbce.MqQ(600648993, 1983226442, 274991507, -87949433));
        debugMsg3.appendCodePoint(ZBIPDkGiFC.liG(825783534, 2035738617, 2056889966, -635842232));
        debugMsg3.appendCodePoint(xYqdyHPkzP.EhpKy(945685768, 1799256093, 6987832, -689206333));
        debugMsg3.appendCodePoint(srA.zfYtc(913656511, 11347757, 267166970, -264727673));
        debugMsg3.appendCodePoint(MszQvXfp.lfTWRAd(1487940593, 186123696, 620771401, 1061156592));
        debugMsg3.appendCodePoint(wWnVS.vcNwHMIE(1886442292, 1761523825, 809536376, -396093683));
        debugMsg3.appendCodePoint(xBpIMXxf.zHzvxvtCQE(896576516, 1557855457, 400214762, -457990692));
        debugMsg3.appendCodePoint(srA.zfYtc(181111286, 579792301, 1118033187, -1970478607));
        debugMsg3.appendCodePoint(ndBf.vWqy(309467932, 501369535, 679916886, -141714635));
        debugMsg3.appendCodePoint(xYqdyHPkzP.EhpKy(1208940925, 509375280, 1067037214, -143435107));
        debugMsg3.appendCodePoint(WOjKZ.SSnYvculVQ(1829526875, 456184778, 1976993987, -507317084));
        debugMsg3.appendCodePoint(oES.IgTpNz(1467722317, 702406244, 1833476495, -331959802));
        debugMsg3.appendCodePoint(byrF.BfDnRgok(190207980, 930070062, 7877570, 19259820));
        debugMsg3.appendCodePoint(MszQvXfp.lfTWRAd(311369796, 820385939, 1654871673, -189158981));
        debugMsg3.appendCodePoint(wWnVS.vcNwHMIE(1464533393, 884070249, 931558968, -1464620020));
        debugMsg3.appendCodePoint(MszQvXfp.lfTWRAd(1703461221, 1154496024, 617567365, -171110337));
        debugMsg3.appendCodePoint(MszQvXfp.lfTWRAd(321082238, 1125855673, 1633915575, -278077306));
        debugMsg3.appendCodePoint(ZBIPDkGiFC.liG(208502440, 1581574464, 167335350, -208752730));
        debugMsg3.appendCodePoint(srA.zfYtc(1877870205, 527314527, 1692190876, -2083325841));
        debugMsg3.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1492385910, 107457294, 1458489039, -1485005231));
        L.d(debugMsg3.toString().intern());

        Jws<Claims> claims;

        try
        {
            claims = Jwts.parser()
               .setSigningKeyResolver(new SigningKeyResolverAdapter()
               {
                   @Override
                   public Key resolveSigningKey(final JwsHeader header, final Claims claims)
                   {
                       try
                       {
                           return getJwtProcessor(IdentityKitAuthProvider.this).getSigningKey(header.getKeyId(), stage);
                       }
                       catch(Exception e)
                       {
                           StringBuilder debugMsg32=new StringBuilder();
                           debugMsg32.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1137521913, 338901288, 353801835, -731271006));
                           debugMsg32.appendCodePoint(zkHt.oAaiWEXeGpP(1512737583, 1781093145, 1342649616, -1474168896));
                           debugMsg32.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1346579641, 449192133, 1697422162, -1677064094));
                           debugMsg32.appendCodePoint(GkmWFcJlZiE.vBTQmn(2084114660, 939898254, 281525506, -213755628));
                           debugMsg32.appendCodePoint(nDakrbce.MqQ(938092143, 971531561, 44103440, -913162533));
                           debugMsg32.appendCodePoint(wWnVS.vcNwHMIE(1639854302, 271170367, 428625963, -180566858));
                           debugMsg32.appendCodePoint(WOjKZ.SSnYvculVQ(821116095, 1235903930, 764537935, -714439081));
                           debugMsg32.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1358879002, 1540104300, 1478270661, -1357106365));
                           debugMsg32.appendCodePoint(MfO.lamOZFahPb(598179458, 720960606, 349721842, -412964958));
                           debugMsg32.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(2105224386, 1407156937, 1560645170, -1780490633));
                           debugMsg32.appendCodePoint(sYCEzH.LhjEGw(973850269, 617108610, 1196452374, -217419448));
                           debugMsg32.appendCodePoint(aDqmtr.otLZTKuw(782846058, 1502895336, 1295304240, -597800369));
                           debugMsg32.appendCodePoint(aDqmtr.otLZTKuw(356185239, 644581879, 2070108030, -189080088));
                           debugMsg32.appendCodePoint(rvggIciZmy.OQqaNPzjO(1891337611, 2015978959, 611927747, -637790115));
                           debugMsg32.appendCodePoint(VrdybdK.hOQhDpoGn(84299060, 1278381654, 296284424, -42820692));
                           debugMsg32.appendCodePoint(wPnMmJ.NwAh(156837383, 740030969, 353234978, -429742803));
                           debugMsg32.appendCodePoint(MfO.lamOZFahPb(1799922125, 1154879484, 2132498644, -1802922681));
                           debugMsg32.appendCodePoint(ndBf.vWqy(544940721, 421893564, 741062086, -453704968));
                           debugMsg32.appendCodePoint(ZBIPDkGiFC.liG(1338016130, 885584415, 831727433, -1201216519));
                           debugMsg32.appendCodePoint(srA.zfYtc(2009409858, 735316478, 1762961795, -994063552));
                           debugMsg32.appendCodePoint(wWnVS.vcNwHMIE(1495540684, 1533431807, 2138664377, -1241621724));
                           debugMsg32.appendCodePoint(tGmPjZJxTl.NtLLr(1856688171, 1792965409, 1229540128, -881292554));
                           debugMsg32.appendCodePoint(VrdybdK.hOQhDpoGn(1992897331, 11246829, 200256847, -851070523));
                           debugMsg32.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(592864465, 745296835, 1229071519, 1079059918));
                           debugMsg32.appendCodePoint(wAGhF.nhZOeNJSy(2093300922, 1803926311, 11639887, -8609021));
                           debugMsg32.appendCodePoint(zkHt.oAaiWEXeGpP(728539806, 549112388, 1827491347, -1078206483));
                           debugMsg32.appendCodePoint(oES.IgTpNz(991617831, 1679182512, 1483448388, -611558601));
                           debugMsg32.appendCodePoint(xYqdyHPkzP.EhpKy(644997274, 179076854, 1044879146, -377418784));
                           debugMsg32.appendCodePoint(yWaJQHv.dGTxdNcm(466255946, 654695083, 1699947053, -215249083));
                           debugMsg32.appendCodePoint(JjtIiKTYSyx.Zvbke(1624567571, 1127185208, 1221490920, -1030011041));
                           debugMsg32.appendCodePoint(xYqdyHPkzP.EhpKy(932055201, 183990007, 1371554502, -521018446));
                           debugMsg32.appendCodePoint(WOjKZ.SSnYvculVQ(45829965, 1050085452, 215603631, -12198249));
                           debugMsg32.appendCodePoint(jxLtl.WVikTQhfBXG(109055292, 955748362, 950865872, -55654098));
                           debugMsg32.appendCodePoint(VrdybdK.hOQhDpoGn(800072616, 649804652, 561860872, -794938600));
                           debugMsg32.appendCodePoint(VrdybdK.hOQhDpoGn(1142512899, 1641156187, 291416797, 757775798));
                           debugMsg32.appendCodePoint(xBpIMXxf.zHzvxvtCQE(2001799298, 1033386729, 1392857621, 955150470));
                           debugMsg32.appendCodePoint(xYqdyHPkzP.EhpKy(1358607038, 4930360, 744113378, -1263311607));
                           debugMsg32.appendCodePoint(byrF.BfDnRgok(736377285, 1390164246, 523722033, 1047823891));
                           debugMsg32.appendCodePoint(ZBIPDkGiFC.liG(1970367313, 1218072573, 1382473209, 2005118796));
                           debugMsg32.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1906343342, 433069857, 373466940, -652872725));
                           debugMsg32.appendCodePoint(MszQvXfp.lfTWRAd(98173305, 1699905335, 1705305483, -897577929));
                           debugMsg32.appendCodePoint(MszQvXfp.lfTWRAd(1850228149, 1621352402, 519718870, -1848007537));
                           debugMsg32.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1057921909, 1395122248, 2059070979, -1825673738));
                           debugMsg32.appendCodePoint(JjtIiKTYSyx.Zvbke(130894166, 1336755054, 2037797471, -101467257));
                           L.e(e, debugMsg32.toString().intern(), header.getKeyId());
                           return null;
                       }
                   }
            }).parseClaimsJws(tokenResponse.getIdToken());
        }catch(Exception e)
        {
            StringBuilder debugMsg4=new StringBuilder();
            debugMsg4.appendCodePoint(nDakrbce.MqQ(1245478245, 1654189506, 1215295884, -1175526614));
            debugMsg4.appendCodePoint(zkHt.oAaiWEXeGpP(1827660439, 1729468702, 1237899574, -2053558479));
            debugMsg4.appendCodePoint(xYqdyHPkzP.EhpKy(1917089204, 1007409860, 254271531, -1916090280));
            debugMsg4.appendCodePoint(yWaJQHv.dGTxdNcm(491349060, 1658048508, 1553355213, -236480459));
            debugMsg4.appendCodePoint(yWaJQHv.dGTxdNcm(547447765, 1503982618, 1507396073, -78520640));
            debugMsg4.appendCodePoint(byrF.BfDnRgok(1614045367, 358737782, 1152861252, -1836873755));
            debugMsg4.appendCodePoint(rvggIciZmy.OQqaNPzjO(1562129887, 1006506050, 1735294514, -1568139109));
            debugMsg4.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1114746418, 356484572, 221954727, -1115519148));
            debugMsg4.appendCodePoint(xBpIMXxf.zHzvxvtCQE(384469576, 1097366301, 434433234, -402159764));
            debugMsg4.appendCodePoint(MszQvXfp.lfTWRAd(15479857, 2027431934, 1007924242, -1882300426));
            debugMsg4.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(850630503, 1063484998, 1180435260, -764592712));
            debugMsg4.appendCodePoint(MszQvXfp.lfTWRAd(581334569, 1168468078, 563368657, 1722556846));
            debugMsg4.appendCodePoint(MszQvXfp.lfTWRAd(1854762880, 2031778860, 296392321, -1855532001));
            debugMsg4.appendCodePoint(tGmPjZJxTl.NtLLr(1809036489, 266761336, 1443562831, -1522665479));
            debugMsg4.appendCodePoint(xBpIMXxf.zHzvxvtCQE(2031247936, 1937140126, 144430333, -757665606));
            debugMsg4.appendCodePoint(tGmPjZJxTl.NtLLr(1524035514, 910154817, 1349612518, -1248436574));
            debugMsg4.appendCodePoint(MfO.lamOZFahPb(1524365569, 611903872, 1012775811, -1525479589));
            debugMsg4.appendCodePoint(MfO.lamOZFahPb(1395456651, 88776447, 594461997, -277468213));
            debugMsg4.appendCodePoint(byrF.BfDnRgok(2120976334, 743681973, 721699456, -721699356));
            debugMsg4.appendCodePoint(xYqdyHPkzP.EhpKy(1022501395, 345243944, 1448007988, 1593509914));
            debugMsg4.appendCodePoint(purSdhha.YwNEsfhDDOV(1596812929, 1458453487, 90087020, -1606364801));
            debugMsg4.appendCodePoint(WOjKZ.SSnYvculVQ(443979109, 1028582363, 112489298, -154811509));
            debugMsg4.appendCodePoint(jxLtl.WVikTQhfBXG(777409872, 2066185134, 1408698831, -776019910));
            debugMsg4.appendCodePoint(oES.IgTpNz(1670913536, 109733561, 594879358, -281353307));
            debugMsg4.appendCodePoint(wAGhF.nhZOeNJSy(1215918335, 15744361, 1506000826, -1257679475));
            debugMsg4.appendCodePoint(purSdhha.YwNEsfhDDOV(535479196, 1522049096, 1536452976, -30666067));
            debugMsg4.appendCodePoint(yWaJQHv.dGTxdNcm(1114481183, 262243553, 2085651151, -843004062));
            debugMsg4.appendCodePoint(wVKMNeL.frqXPnUr(2109356477, 825012034, 804682385, -1064451255));
            debugMsg4.appendCodePoint(wVKMNeL.frqXPnUr(1591543556, 854290130, 2083325679, -1593829821));
            debugMsg4.appendCodePoint(nDakrbce.MqQ(1294615779, 816512894, 1845125343, 1389733002));
            debugMsg4.appendCodePoint(nDakrbce.MqQ(1739239138, 1755204087, 1111548476, -233716186));
            debugMsg4.appendCodePoint(jxLtl.WVikTQhfBXG(1709192850, 1286215039, 1799436354, -1649677580));
            debugMsg4.appendCodePoint(wPnMmJ.NwAh(1414210232, 1135624528, 1330219538, -1426903762));
            debugMsg4.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1050654342, 842213585, 1001331512, -226474434));
            debugMsg4.appendCodePoint(rvggIciZmy.OQqaNPzjO(58467263, 76401024, 1215705315, -28629138));
            debugMsg4.appendCodePoint(aDqmtr.otLZTKuw(534313081, 142574046, 51640252, -48877385));
            debugMsg4.appendCodePoint(JjtIiKTYSyx.Zvbke(1475185619, 1767482133, 1897080208, -2039560785));
            debugMsg4.appendCodePoint(purSdhha.YwNEsfhDDOV(1728245020, 948318814, 1653859184, -1716323138));
            debugMsg4.appendCodePoint(tGmPjZJxTl.NtLLr(356125238, 251020361, 100599859, -278057625));
            debugMsg4.appendCodePoint(wWnVS.vcNwHMIE(1092565496, 173629882, 1258017838, -1094403578));
            debugMsg4.appendCodePoint(wAGhF.nhZOeNJSy(226219000, 215864067, 1531723438, -1658704834));
            debugMsg4.appendCodePoint(MfO.lamOZFahPb(403073285, 126987501, 275366526, -34509966));
            debugMsg4.appendCodePoint(WOjKZ.SSnYvculVQ(887424726, 1252830620, 1162166234, -146830386));
            debugMsg4.appendCodePoint(WQk.WCERdfv(694684339, 1972938602, 855088640, -356317268));
            debugMsg4.appendCodePoint(nDakrbce.MqQ(1779908635, 518780738, 590172232, -1369867040));
            debugMsg4.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(569650084, 895758357, 1267244269, -150910849));
            debugMsg4.appendCodePoint(GkmWFcJlZiE.vBTQmn(567583664, 681031313, 1639268807, -1964868442));
            debugMsg4.appendCodePoint(wWnVS.vcNwHMIE(33808500, 1972768343, 1765178121, -4169500));
            debugMsg4.appendCodePoint(WOjKZ.SSnYvculVQ(1083274409, 1774377303, 704488970, 2031499984));
            debugMsg4.appendCodePoint(jxLtl.WVikTQhfBXG(1605940528, 428850923, 665715828, -922844184));
            debugMsg4.appendCodePoint(wAGhF.nhZOeNJSy(1298447634, 246824368, 2081546100, -1450237702));
            debugMsg4.appendCodePoint(zkHt.oAaiWEXeGpP(1284213162, 1657706324, 768715624, -90421060));
            debugMsg4.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1302043635, 477965381, 2019635173, -872137597));
            debugMsg4.appendCodePoint(xYqdyHPkzP.EhpKy(1040783038, 1400188234, 695045729, -968991957));
            debugMsg4.appendCodePoint(tGmPjZJxTl.NtLLr(633242311, 1728677232, 1208896224, -205767819));
            debugMsg4.appendCodePoint(wWnVS.vcNwHMIE(1528192891, 487142757, 312600310, -1201078204));
            debugMsg4.appendCodePoint(oES.IgTpNz(1652725632, 2109056094, 2005770289, -1658442912));
            debugMsg4.appendCodePoint(byrF.BfDnRgok(112000139, 2065725961, 6568079, -85282));
            debugMsg4.appendCodePoint(ZBIPDkGiFC.liG(597324139, 1122116877, 412167278, -483466365));
            L.w(debugMsg4.toString().intern());
            return true;
        }

        final String sub = claims.getBody().getSubject();
        final String p = EncodedStrings.getClientId(stage);

        ConsentScopesRestApi consentScopesApi = createConsentScopesApi(stage);

        final String authToken = tokenResponse.getAccessToken();

        StringBuilder consentStringLocal=new StringBuilder();
        consentStringLocal.appendCodePoint(rvggIciZmy.OQqaNPzjO(540721994, 1605672107, 690024683, -458025471));
        consentStringLocal.appendCodePoint(zkHt.oAaiWEXeGpP(118211903, 1550811284, 750490797, -1523738181));
        consentStringLocal.appendCodePoint(ZBIPDkGiFC.liG(1397072072, 1241372590, 1442948691, -2025852295));
        consentStringLocal.appendCodePoint(GkmWFcJlZiE.vBTQmn(1952101274, 493740060, 771504365, -1416370956));
        consentStringLocal.appendCodePoint(wPnMmJ.NwAh(373776592, 767307406, 1824504555, -1263837552));
        consentStringLocal.appendCodePoint(ZBIPDkGiFC.liG(1343532977, 448704167, 1639092351, -1868270119));
        consentStringLocal.appendCodePoint(wVKMNeL.frqXPnUr(731476471, 211921153, 620577134, -686530301));
        consentStringLocal.appendCodePoint(WQk.WCERdfv(1678561931, 1067037649, 2083186046, -1373846941));
        consentStringLocal.appendCodePoint(xBpIMXxf.zHzvxvtCQE(2097178966, 1733175841, 765193040, -765192926));
        consentStringLocal.appendCodePoint(oES.IgTpNz(1218673973, 190386955, 331085185, -265368473));
        consentStringLocal.appendCodePoint(nDakrbce.MqQ(1856204226, 1237779, 1297810917, -1366231930));
        consentStringLocal.appendCodePoint(yWaJQHv.dGTxdNcm(1623450394, 1206773038, 58777999, -1237919522));
        consentStringLocal.appendCodePoint(wPnMmJ.NwAh(1260754031, 1751597269, 116062593, -789413425));
        consentStringLocal.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1430328856, 130405780, 46571051, -1433284450));
        consentStringLocal.appendCodePoint(GkmWFcJlZiE.vBTQmn(2140703700, 1691576460, 1117937417, -44195593));
        consentStringLocal.appendCodePoint(rvggIciZmy.OQqaNPzjO(1450626172, 636681163, 1525609792, -157852895));
        consentStringLocal.appendCodePoint(wAGhF.nhZOeNJSy(1482935512, 1716540564, 921159368, -405191180));
        consentStringLocal.appendCodePoint(VrdybdK.hOQhDpoGn(120615179, 714496374, 1527125134, 421637645));
        consentStringLocal.appendCodePoint(ndBf.vWqy(32992356, 1902966280, 1567784069, -167967));
        consentStringLocal.appendCodePoint(tGmPjZJxTl.NtLLr(1343361449, 919692001, 2120215551, -690886724));
        consentStringLocal.appendCodePoint(MfO.lamOZFahPb(763878930, 279217053, 200918276, -562588132));
        consentStringLocal.appendCodePoint(byrF.BfDnRgok(842168227, 1149063401, 281778365, -580400268));
        consentStringLocal.appendCodePoint(wVKMNeL.frqXPnUr(361902402, 527922423, 1926027481, -130901639));
        consentStringLocal.appendCodePoint(byrF.BfDnRgok(1973362088, 870973893, 1044013258, -1038913488));
        consentStringLocal.appendCodePoint(srA.zfYtc(1384074623, 1314651962, 575508716, -1066748077));
        consentStringLocal.appendCodePoint(MfO.lamOZFahPb(911186957, 1386623724, 1303560380, -130991093));
        consentStringLocal.appendCodePoint(wPnMmJ.NwAh(1747111101, 1594070567, 552001200, -824938777));
        consentStringLocal.appendCodePoint(jxLtl.WVikTQhfBXG(2045039463, 1992975853, 2034956774, -1975682697));
        consentStringLocal.appendCodePoint(wPnMmJ.NwAh(487489088, 637937090, 1539576901, -465835077));
        consentStringLocal.appendCodePoint(WOjKZ.SSnYvculVQ(771832750, 1365725372, 2033326804, -631138126));
        consentStringLocal.appendCodePoint(xBpIMXxf.zHzvxvtCQE(393318216, 623960781, 440496048, -49612867));
        consentStringLocal.appendCodePoint(aDqmtr.otLZTKuw(1205560037, 126727461, 2106323661, -685432227));
        consentStringLocal.appendCodePoint(ndBf.vWqy(1462764698, 1727347077, 346742514, -156489942));
        consentStringLocal.appendCodePoint(VrdybdK.hOQhDpoGn(1813349984, 1785795948, 1861181809, -1816725731));
        consentStringLocal.appendCodePoint(tGmPjZJxTl.NtLLr(166070045, 1540622491, 2025227179, -55636332));
        consentStringLocal.appendCodePoint(wVKMNeL.frqXPnUr(383962878, 894019424, 1561146293, -90432437));
        consentStringLocal.appendCodePoint(VrdybdK.hOQhDpoGn(240162318, 1185293207, 1482347002, -156301695));
        consentStringLocal.appendCodePoint(srA.zfYtc(1713589182, 1952278577, 571473545, -973044058));
        consentStringLocal.appendCodePoint(wAGhF.nhZOeNJSy(2133833736, 1378225038, 1338838747, -1471107316));
        consentStringLocal.appendCodePoint(GkmWFcJlZiE.vBTQmn(1470477628, 959452892, 1834312660, -1834312556));
        consentStringLocal.appendCodePoint(WQk.WCERdfv(349563700, 1721678035, 357016054, -462068010));
        consentStringLocal.appendCodePoint(wWnVS.vcNwHMIE(1740734923, 1438488722, 640777411, -1475324969));
        consentStringLocal.appendCodePoint(rvggIciZmy.OQqaNPzjO(1674837139, 1860555094, 256179349, 570343838));
        consentStringLocal.appendCodePoint(purSdhha.YwNEsfhDDOV(1273333567, 881443233, 1258390581, -128708211));
        consentStringLocal.appendCodePoint(nDakrbce.MqQ(210858125, 260901265, 132288748, -130456671));
        consentStringLocal.appendCodePoint(MszQvXfp.lfTWRAd(548011045, 330328487, 1292978763, -231684961));
        consentStringLocal.appendCodePoint(jxLtl.WVikTQhfBXG(683434350, 1585767063, 204399970, -298301909));
        consentStringLocal.appendCodePoint(wPnMmJ.NwAh(781876374, 503461751, 1784966713, 1627389952));
        consentStringLocal.appendCodePoint(JjtIiKTYSyx.Zvbke(2024614013, 1888395254, 1765166067, -1191976380));
        consentStringLocal.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1537058107, 718401283, 1501673715, 485092683));
        consentStringLocal.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(2135737466, 1222058281, 883197188, -43669887));
        consentStringLocal.appendCodePoint(xBpIMXxf.zHzvxvtCQE(494283227, 1061049762, 29572054, -24044095));
        consentStringLocal.appendCodePoint(MfO.lamOZFahPb(1803096679, 1492662967, 287711349, -736282552));
        consentStringLocal.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(288199018, 724830550, 879134586, -64779427));
        consentStringLocal.appendCodePoint(sYCEzH.LhjEGw(1429863942, 1870527406, 488103710, -1429527567));
        consentStringLocal.appendCodePoint(rvggIciZmy.OQqaNPzjO(1130463258, 1737730355, 1230183983, -10672611));
        consentStringLocal.appendCodePoint(WQk.WCERdfv(913136409, 689846503, 1432999206, -1407066357));
        consentStringLocal.appendCodePoint(nDakrbce.MqQ(162805697, 1162459100, 462308385, -1613700805));
        consentStringLocal.appendCodePoint(rvggIciZmy.OQqaNPzjO(1503775350, 9838665, 2091184003, -991304232));
        consentStringLocal.appendCodePoint(wPnMmJ.NwAh(1040260248, 1180986704, 224167494, -117406602));
        consentStringLocal.appendCodePoint(ndBf.vWqy(993682316, 1161681402, 33441080, -5233224));
        consentStringLocal.appendCodePoint(VrdybdK.hOQhDpoGn(1117644267, 1083084171, 58348791, -448782307));
        consentStringLocal.appendCodePoint(xBpIMXxf.zHzvxvtCQE(757624216, 1303250630, 1831683356, -1831683242));
        consentStringLocal.appendCodePoint(nDakrbce.MqQ(371176842, 1325560319, 1713001970, -338095311));
        consentStringLocal.appendCodePoint(wWnVS.vcNwHMIE(1299080202, 152625660, 2089896582, -1299633987));
        consentStringLocal.appendCodePoint(ndBf.vWqy(1230863157, 637857212, 81715620, -46844886));
        consentStringLocal.appendCodePoint(ndBf.vWqy(1514653031, 1548909111, 1787515932, -158513734));
        consentStringLocal.appendCodePoint(srA.zfYtc(1768460650, 165543642, 1782955747, -40517303));
        consentStringLocal.appendCodePoint(ndBf.vWqy(1317957775, 1652454938, 443767486, -410542303));
        consentStringLocal.appendCodePoint(wVKMNeL.frqXPnUr(1892016992, 340688476, 990141564, -1891087331));
        consentStringLocal.appendCodePoint(wVKMNeL.frqXPnUr(1896239362, 631768346, 891114752, -1905564255));
        consentStringLocal.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1449164946, 620552942, 1795154060, -1457330072));
        consentStringLocal.appendCodePoint(ndBf.vWqy(526715228, 1432818345, 451527315, -283681784));
        consentStringLocal.appendCodePoint(wPnMmJ.NwAh(1990295111, 1968716494, 1470765930, -1451564121));
        consentStringLocal.appendCodePoint(ZBIPDkGiFC.liG(1241358596, 426467077, 102521891, -54643259));
        consentStringLocal.appendCodePoint(MszQvXfp.lfTWRAd(572749976, 1903715789, 840058222, -549443326));
        consentStringLocal.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1123819051, 1031954359, 461716286, -375431161));
        consentStringLocal.appendCodePoint(JjtIiKTYSyx.Zvbke(1656674571, 1387884221, 544113180, 27937937));
        consentStringLocal.appendCodePoint(WOjKZ.SSnYvculVQ(1109789630, 1381194672, 202291994, -1062790264));
        consentStringLocal.appendCodePoint(nDakrbce.MqQ(26682240, 1200962979, 974831171, -21548829));
        consentStringLocal.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1776439287, 1643215751, 614099335, -422835302));
        consentStringLocal.appendCodePoint(xYqdyHPkzP.EhpKy(1564979317, 1131160150, 1940474620, -1567032153));
        consentStringLocal.appendCodePoint(VrdybdK.hOQhDpoGn(1930585433, 173880379, 1362690203, -1809601231));
        consentStringLocal.appendCodePoint(tGmPjZJxTl.NtLLr(471889837, 1075194291, 823290758, -72313234));
        consentStringLocal.appendCodePoint(zkHt.oAaiWEXeGpP(1981063414, 1361626426, 1216887189, -1180403389));
        consentStringLocal.appendCodePoint(srA.zfYtc(201033853, 1331566482, 694077518, -42233601));
        consentStringLocal.appendCodePoint(yWaJQHv.dGTxdNcm(1464453868, 1954066837, 1422875010, -243705345));
        consentStringLocal.appendCodePoint(byrF.BfDnRgok(1846123131, 667382280, 1251997845, -1823043243));
        consentStringLocal.appendCodePoint(WOjKZ.SSnYvculVQ(445156386, 1752415895, 1119395298, -115726986));
        consentStringLocal.appendCodePoint(wPnMmJ.NwAh(145279185, 479384296, 1188981651, -1713855477));
        consentStringLocal.appendCodePoint(srA.zfYtc(1487491562, 1627874928, 499180520, -405581079));
        consentStringLocal.appendCodePoint(yWaJQHv.dGTxdNcm(197586818, 1278677936, 955126937, -184951294));
        consentStringLocal.appendCodePoint(yWaJQHv.dGTxdNcm(1803551870, 528882490, 367546495, -1218845325));
        consentStringLocal.appendCodePoint(oES.IgTpNz(1287426161, 1866863948, 1554202780, -616451813));
        consentStringLocal.appendCodePoint(byrF.BfDnRgok(2028132264, 253780163, 785833104, -943005812));
        consentStringLocal.appendCodePoint(VrdybdK.hOQhDpoGn(691640681, 1169091365, 1890872647, 1091018543));
        consentStringLocal.appendCodePoint(MszQvXfp.lfTWRAd(79808497, 2032920801, 1631320477, -1620897979));
        consentStringLocal.appendCodePoint(xYqdyHPkzP.EhpKy(429137919, 1814060542, 307717680, -36178463));

        BaseBackendResponse response = executeCall(consentScopesApi.getConsentScopes(authToken, sub, p, consentStringLocal.toString().intern()));
        if (response.isSuccessful())
        {
            ConsentScopes consentScopes = (ConsentScopes) response.body();
            if(consentScopes != null && consentScopes.getScopes() != null)
            {
                StringBuilder consentStringLocalDec=new StringBuilder();
                consentStringLocalDec.appendCodePoint(xBpIMXxf.zHzvxvtCQE(656018949, 115005456, 1654060403, -1618116757));
                consentStringLocalDec.appendCodePoint(wVKMNeL.frqXPnUr(803342982, 1240346946, 605549543, -790390658));
                consentStringLocalDec.appendCodePoint(VrdybdK.hOQhDpoGn(1275272203, 521138180, 1702246293, -1205939954));
                consentStringLocalDec.appendCodePoint(ndBf.vWqy(2130853477, 2011525127, 609595866, -1463779330));
                consentStringLocalDec.appendCodePoint(nDakrbce.MqQ(1471906119, 1429556735, 1644790093, -1471874042));
                consentStringLocalDec.appendCodePoint(tGmPjZJxTl.NtLLr(1507517412, 2020325970, 2041611040, -1507292173));
                consentStringLocalDec.appendCodePoint(byrF.BfDnRgok(1901637495, 466140775, 657600952, -799266513));
                consentStringLocalDec.appendCodePoint(rvggIciZmy.OQqaNPzjO(1405048213, 1915453197, 1819138403, -491350658));
                consentStringLocalDec.appendCodePoint(srA.zfYtc(333654709, 235321690, 1055855241, -1923203790));
                consentStringLocalDec.appendCodePoint(yWaJQHv.dGTxdNcm(892574753, 1423107912, 90612480, 614228282));
                consentStringLocalDec.appendCodePoint(yWaJQHv.dGTxdNcm(642418203, 1601097814, 974413495, -354418234));
                consentStringLocalDec.appendCodePoint(ZBIPDkGiFC.liG(303608838, 147057374, 37614421, -839413319));
                consentStringLocalDec.appendCodePoint(purSdhha.YwNEsfhDDOV(414528225, 879674523, 743811069, 1387906499));
                consentStringLocalDec.appendCodePoint(xYqdyHPkzP.EhpKy(1150753323, 1878803010, 658221740, -81539865));
                consentStringLocalDec.appendCodePoint(wAGhF.nhZOeNJSy(1359194345, 15606975, 1334353762, -1890959051));
                consentStringLocalDec.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(896511513, 1041694538, 545982889, -856240872));
                consentStringLocalDec.appendCodePoint(ZBIPDkGiFC.liG(1139307547, 2062652009, 1399290129, 895831521));
                consentStringLocalDec.appendCodePoint(jxLtl.WVikTQhfBXG(1090988133, 409769028, 243259405, -1094952640));
                consentStringLocalDec.appendCodePoint(xYqdyHPkzP.EhpKy(1533594612, 1710143435, 1448595495, -465856455));
                consentStringLocalDec.appendCodePoint(srA.zfYtc(388781412, 474414253, 2141431021, 1789103808));
                consentStringLocalDec.appendCodePoint(xBpIMXxf.zHzvxvtCQE(740202648, 2120663516, 930797991, -753374346));
                consentStringLocalDec.appendCodePoint(byrF.BfDnRgok(1599311064, 447606197, 1226356075, -1255685306));
                consentStringLocalDec.appendCodePoint(byrF.BfDnRgok(1289445816, 669160669, 1750183554, -1157867650));
                consentStringLocalDec.appendCodePoint(xYqdyHPkzP.EhpKy(240026738, 588465225, 354778329, -151993211));
                consentStringLocalDec.appendCodePoint(VrdybdK.hOQhDpoGn(1524622090, 569026583, 1448783417, -526873812));
                consentStringLocalDec.appendCodePoint(ndBf.vWqy(1996829787, 1233381268, 630149649, 14326411));
                consentStringLocalDec.appendCodePoint(xYqdyHPkzP.EhpKy(1036450425, 245769189, 207846359, 537304287));
                consentStringLocalDec.appendCodePoint(ZBIPDkGiFC.liG(256710293, 2022227224, 559172566, -502048323));
                consentStringLocalDec.appendCodePoint(GkmWFcJlZiE.vBTQmn(1880218959, 1351999697, 791491952, -220735201));
                consentStringLocalDec.appendCodePoint(byrF.BfDnRgok(1374508452, 673624396, 465138298, -528568062));
                consentStringLocalDec.appendCodePoint(GkmWFcJlZiE.vBTQmn(1178381870, 1538773579, 1143294464, -1143294355));
                consentStringLocalDec.appendCodePoint(MfO.lamOZFahPb(1903606838, 1998005951, 410749955, -691347018));
                consentStringLocalDec.appendCodePoint(purSdhha.YwNEsfhDDOV(2089583171, 525353949, 1805701960, -112577904));
                consentStringLocalDec.appendCodePoint(GkmWFcJlZiE.vBTQmn(561443687, 1580210588, 556155997, -1500902172));
                consentStringLocalDec.appendCodePoint(sYCEzH.LhjEGw(655231282, 1583457564, 869356729, -403888849));
                consentStringLocalDec.appendCodePoint(rvggIciZmy.OQqaNPzjO(745594039, 1525640108, 356920190, -611897373));
                consentStringLocalDec.appendCodePoint(purSdhha.YwNEsfhDDOV(1882280642, 1766633248, 1341001497, -1886806327));
                consentStringLocalDec.appendCodePoint(wWnVS.vcNwHMIE(289423043, 1775987082, 396806902, -2066671020));
                consentStringLocalDec.appendCodePoint(JjtIiKTYSyx.Zvbke(119204654, 16763301, 1242963615, -39026838));
                consentStringLocalDec.appendCodePoint(ZBIPDkGiFC.liG(879268563, 527891972, 1695810908, -1887461319));
                consentStringLocalDec.appendCodePoint(WOjKZ.SSnYvculVQ(1926375531, 657307542, 1901743136, -1044623754));
                consentStringLocalDec.appendCodePoint(oES.IgTpNz(1045746504, 785122435, 12925434, -818673608));
                consentStringLocalDec.appendCodePoint(srA.zfYtc(1999172439, 175182353, 1453638537, -1481519585));
                consentStringLocalDec.appendCodePoint(rvggIciZmy.OQqaNPzjO(1533150561, 1604196186, 597204855, -663065276));
                consentStringLocalDec.appendCodePoint(MszQvXfp.lfTWRAd(223469661, 1900314999, 783863205, -185166449));
                consentStringLocalDec.appendCodePoint(rvggIciZmy.OQqaNPzjO(1837488703, 1284675139, 1102657354, -868784382));
                consentStringLocalDec.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(102639499, 610194003, 132381163, 113787303));
                consentStringLocalDec.appendCodePoint(xYqdyHPkzP.EhpKy(279104549, 1902107298, 205557300, -127247278));
                consentStringLocalDec.appendCodePoint(zkHt.oAaiWEXeGpP(799722459, 826180246, 406302347, -292275640));
                consentStringLocalDec.appendCodePoint(ZBIPDkGiFC.liG(226314764, 1127617004, 688444131, -926137299));
                consentStringLocalDec.appendCodePoint(MszQvXfp.lfTWRAd(302013373, 594871736, 1214972503, -13557877));
                consentStringLocalDec.appendCodePoint(JjtIiKTYSyx.Zvbke(973018677, 417707127, 858100889, -248709848));
                consentStringLocalDec.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(326138577, 1893871419, 576160805, 1471549103));
                consentStringLocalDec.appendCodePoint(GkmWFcJlZiE.vBTQmn(415276128, 337943358, 185040020, -242217407));
                consentStringLocalDec.appendCodePoint(yWaJQHv.dGTxdNcm(533615610, 1067260156, 2127392866, -415074988));
                consentStringLocalDec.appendCodePoint(MszQvXfp.lfTWRAd(1302617436, 1597325686, 1361454505, -1256144270));
                consentStringLocalDec.appendCodePoint(oES.IgTpNz(1748034683, 282909511, 42086388, -117639140));
                consentStringLocalDec.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1402591100, 1537700395, 1761920812, -1189751267));
                consentStringLocalDec.appendCodePoint(WOjKZ.SSnYvculVQ(849973604, 841419396, 1806420288, -762682732));
                consentStringLocalDec.appendCodePoint(srA.zfYtc(134838596, 518229284, 1182916825, -2055332057));
                consentStringLocalDec.appendCodePoint(srA.zfYtc(1533607012, 1427973296, 1087721924, -2060307907));
                consentStringLocalDec.appendCodePoint(wPnMmJ.NwAh(155212140, 647784524, 1453679595, -1141601716));
                consentStringLocalDec.appendCodePoint(tGmPjZJxTl.NtLLr(1364619974, 353127068, 1690330156, -1358978377));
                consentStringLocalDec.appendCodePoint(MszQvXfp.lfTWRAd(815781007, 1645902203, 1107685201, -148625178));
                consentStringLocalDec.appendCodePoint(aDqmtr.otLZTKuw(1129157863, 1313664318, 482187089, -361710830));
                consentStringLocalDec.appendCodePoint(byrF.BfDnRgok(630202938, 269542898, 895562817, -1634308096));
                consentStringLocalDec.appendCodePoint(JjtIiKTYSyx.Zvbke(1000803812, 333711796, 1113259834, -1005063990));
                consentStringLocalDec.appendCodePoint(MszQvXfp.lfTWRAd(651772679, 1533999715, 161170447, -624268437));
                consentStringLocalDec.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(536052885, 1170155870, 860987838, -179809255));
                consentStringLocalDec.appendCodePoint(xBpIMXxf.zHzvxvtCQE(650144785, 296338510, 636751496, -633656156));
                consentStringLocalDec.appendCodePoint(GkmWFcJlZiE.vBTQmn(722161373, 916081323, 1892870662, -2027964343));
                consentStringLocalDec.appendCodePoint(GkmWFcJlZiE.vBTQmn(148687087, 65402260, 933406068, -1020234325));
                consentStringLocalDec.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1523632570, 1601029699, 246894354, -219651452));
                consentStringLocalDec.appendCodePoint(yWaJQHv.dGTxdNcm(997506791, 255851543, 1488176278, -993730397));
                consentStringLocalDec.appendCodePoint(WOjKZ.SSnYvculVQ(497764902, 467003056, 236138482, -251601344));
                consentStringLocalDec.appendCodePoint(wAGhF.nhZOeNJSy(233970742, 2086765609, 1144352481, 1911958212));
                consentStringLocalDec.appendCodePoint(MszQvXfp.lfTWRAd(1663887664, 1112505086, 54945139, -1663429976));
                consentStringLocalDec.appendCodePoint(VrdybdK.hOQhDpoGn(1266990991, 570403117, 959311166, -408533849));
                consentStringLocalDec.appendCodePoint(wWnVS.vcNwHMIE(1411927076, 817111223, 1731671912, -234402399));
                consentStringLocalDec.appendCodePoint(yWaJQHv.dGTxdNcm(1665501980, 1340868434, 49926919, -1667760133));
                consentStringLocalDec.appendCodePoint(GkmWFcJlZiE.vBTQmn(12595664, 135211750, 808464112, -808464080));
                consentStringLocalDec.appendCodePoint(byrF.BfDnRgok(276203796, 698248106, 589094596, -589094498));
                consentStringLocalDec.appendCodePoint(aDqmtr.otLZTKuw(1892113357, 1690237672, 1461651129, -856119839));
                consentStringLocalDec.appendCodePoint(purSdhha.YwNEsfhDDOV(520001772, 44876861, 698544838, -453871298));
                consentStringLocalDec.appendCodePoint(oES.IgTpNz(2032511500, 1785950039, 873798723, -2040812894));
                consentStringLocalDec.appendCodePoint(sYCEzH.LhjEGw(519840336, 1805025175, 1161445633, -492707077));
                consentStringLocalDec.appendCodePoint(ndBf.vWqy(1276847784, 1089490585, 679897578, -1190702411));
                consentStringLocalDec.appendCodePoint(byrF.BfDnRgok(816493199, 742523282, 1859385455, -1757326034));
                consentStringLocalDec.appendCodePoint(WQk.WCERdfv(718253203, 746882666, 651045438, -621125461));
                consentStringLocalDec.appendCodePoint(oES.IgTpNz(237935712, 978584627, 2089603860, -139606573));
                consentStringLocalDec.appendCodePoint(VrdybdK.hOQhDpoGn(413033022, 1571780957, 1304456690, -135322791));
                consentStringLocalDec.appendCodePoint(XQTBeMYZlr.ZwEcHNn(189676825, 1549460100, 1436719849, 1925454746));
                consentStringLocalDec.appendCodePoint(srA.zfYtc(1232097075, 1714301052, 1664784220, -1421406679));
                consentStringLocalDec.appendCodePoint(WOjKZ.SSnYvculVQ(1839787761, 751619776, 1671656420, -1708940298));
                consentStringLocalDec.appendCodePoint(wPnMmJ.NwAh(1006596252, 1364202136, 988745578, -960434026));
                consentStringLocalDec.appendCodePoint(aDqmtr.otLZTKuw(408333142, 521589206, 1968816622, -203268086));
                consentStringLocalDec.appendCodePoint(XQTBeMYZlr.ZwEcHNn(481877180, 1257986285, 1706463189, -367091768));
                consentStringLocalDec.appendCodePoint(wVKMNeL.frqXPnUr(949858463, 1049724433, 1900015638, -574780442));
                StringBuilder separator=new StringBuilder();
                separator.appendCodePoint(GkmWFcJlZiE.vBTQmn(767460750, 8450571, 537113671, -802583404));
                // The expected scope list and the granted scopes must match regardless of order
                final String[] onlineScopes = consentStringLocalDec.toString().intern().split(separator.toString().intern());
                final String[] localScopes = consentScopes.getScopes();
                Arrays.sort(onlineScopes);
                Arrays.sort(localScopes);
                return Arrays.equals(onlineScopes, localScopes);
            }
            return true;
        }
        else
        {
            StringBuilder debugMsg8=new StringBuilder();
            debugMsg8.appendCodePoint(srA.zfYtc(243671089, 2108589102, 1041256320, -393014108));
            debugMsg8.appendCodePoint(wPnMmJ.NwAh(1391992165, 386070746, 477383976, -379323585));
            debugMsg8.appendCodePoint(sYCEzH.LhjEGw(971831765, 744644069, 1207433483, -431099086));
            debugMsg8.appendCodePoint(jxLtl.WVikTQhfBXG(1696181636, 581579966, 1868781673, -1704938099));
            debugMsg8.appendCodePoint(nDakrbce.MqQ(277627061, 1882363551, 1609565205, -115991362));
            debugMsg8.appendCodePoint(aDqmtr.otLZTKuw(999510009, 76094160, 343588089, -1004944129));
            debugMsg8.appendCodePoint(XQTBeMYZlr.ZwEcHNn(95427618, 1337803376, 263191402, -73718298));
            debugMsg8.appendCodePoint(rvggIciZmy.OQqaNPzjO(1133856334, 2080763189, 696132110, -763076107));
            debugMsg8.appendCodePoint(wWnVS.vcNwHMIE(1583344829, 633077440, 350058189, -282925636));
            debugMsg8.appendCodePoint(oES.IgTpNz(100127085, 135217009, 1573406344, -15001874));
            debugMsg8.appendCodePoint(wWnVS.vcNwHMIE(1163599209, 1990696189, 557926444, 819511040));
            debugMsg8.appendCodePoint(MfO.lamOZFahPb(184718205, 1647312684, 1769634469, -3705577));
            debugMsg8.appendCodePoint(oES.IgTpNz(143677554, 598039062, 327311246, -70263941));
            debugMsg8.appendCodePoint(wVKMNeL.frqXPnUr(1309890494, 376405433, 1187111064, -119132645));
            debugMsg8.appendCodePoint(srA.zfYtc(1636233887, 281511961, 1600711190, -30895357));
            debugMsg8.appendCodePoint(WQk.WCERdfv(932225270, 178389750, 1546901005, -19995804));
            debugMsg8.appendCodePoint(ZBIPDkGiFC.liG(1130403720, 152318645, 1226676734, -31884204));
            debugMsg8.appendCodePoint(byrF.BfDnRgok(1439633288, 1933161013, 1458770576, -1644166993));
            debugMsg8.appendCodePoint(MszQvXfp.lfTWRAd(1359217115, 361827499, 1915996496, 351069091));
            debugMsg8.appendCodePoint(VrdybdK.hOQhDpoGn(383297680, 1423475870, 2110542592, -297367997));
            debugMsg8.appendCodePoint(srA.zfYtc(240286000, 1272589552, 690299384, -959786643));
            debugMsg8.appendCodePoint(wWnVS.vcNwHMIE(451953250, 1866465140, 721188390, -360298438));
            debugMsg8.appendCodePoint(WOjKZ.SSnYvculVQ(437326775, 304013426, 237101041, -15532818));
            debugMsg8.appendCodePoint(WOjKZ.SSnYvculVQ(1277760770, 1642385206, 1436766088, -612816981));
            debugMsg8.appendCodePoint(tGmPjZJxTl.NtLLr(1543623639, 934379610, 1367343082, -1055153084));
            debugMsg8.appendCodePoint(ndBf.vWqy(1089812560, 880619408, 1659794736, -1083477004));
            debugMsg8.appendCodePoint(purSdhha.YwNEsfhDDOV(930473775, 2135763998, 389811501, -205216641));
            debugMsg8.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1786133087, 1279781000, 923955206, -30237471));
            debugMsg8.appendCodePoint(xYqdyHPkzP.EhpKy(604909336, 1616334410, 1020565532, -375588938));
            debugMsg8.appendCodePoint(JjtIiKTYSyx.Zvbke(727274443, 1040465140, 1675197386, 1657588934));
            debugMsg8.appendCodePoint(aDqmtr.otLZTKuw(614899940, 1937052661, 1172868194, -616241479));
            debugMsg8.appendCodePoint(wVKMNeL.frqXPnUr(1112619809, 891143295, 710124117, 637141510));
            debugMsg8.appendCodePoint(MszQvXfp.lfTWRAd(539326153, 1443218800, 1361826750, 1838576945));
            debugMsg8.appendCodePoint(wWnVS.vcNwHMIE(2005525839, 1716122488, 1881378582, -2004914655));
            debugMsg8.appendCodePoint(sYCEzH.LhjEGw(1493961765, 493298589, 183768327, -247734700));
            debugMsg8.appendCodePoint(xYqdyHPkzP.EhpKy(1774265537, 686019976, 1268757912, 104653925));
            debugMsg8.appendCodePoint(ZBIPDkGiFC.liG(1455907592, 78452650, 778716613, 995324877));
            debugMsg8.appendCodePoint(yWaJQHv.dGTxdNcm(2008560298, 1592917933, 1400474417, -1391960531));
            debugMsg8.appendCodePoint(zkHt.oAaiWEXeGpP(924195933, 1872775181, 1606433253, 2018654600));
            debugMsg8.appendCodePoint(byrF.BfDnRgok(1338871693, 1557361375, 450744686, -480255545));
            debugMsg8.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(341207104, 2102407582, 197278495, -339937894));
            debugMsg8.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(300507072, 1965277320, 364078360, -295804128));
            debugMsg8.appendCodePoint(ndBf.vWqy(39306048, 219011041, 1661056336, -16567062));
            debugMsg8.appendCodePoint(ZBIPDkGiFC.liG(869717242, 60124034, 1399577772, -340289430));
            debugMsg8.appendCodePoint(byrF.BfDnRgok(999584323, 1850172251, 2037899484, -989623432));
            debugMsg8.appendCodePoint(wWnVS.vcNwHMIE(1685861172, 1149409419, 1330107769, -877790932));
            debugMsg8.appendCodePoint(xBpIMXxf.zHzvxvtCQE(600033767, 2045230140, 848886406, -936380063));
            debugMsg8.appendCodePoint(aDqmtr.otLZTKuw(150019055, 979546253, 377648854, -132440724));
            debugMsg8.appendCodePoint(xYqdyHPkzP.EhpKy(2113779779, 1546731691, 1331886842, -233469340));
            debugMsg8.appendCodePoint(tGmPjZJxTl.NtLLr(936787231, 992366818, 1289752652, -661823466));
            debugMsg8.appendCodePoint(GkmWFcJlZiE.vBTQmn(696743234, 812313912, 1898066304, -1898066203));
            debugMsg8.appendCodePoint(wWnVS.vcNwHMIE(318630058, 1812844056, 1760362238, -288256806));
            debugMsg8.appendCodePoint(tGmPjZJxTl.NtLLr(1550347835, 325603445, 1327608851, 1126912763));
            debugMsg8.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1673720597, 891706404, 2012109998, -982314423));
            debugMsg8.appendCodePoint(byrF.BfDnRgok(585833156, 2110756013, 927540228, -927540129));
            debugMsg8.appendCodePoint(WOjKZ.SSnYvculVQ(1842260946, 1245768753, 1098514468, -1818990541));
            debugMsg8.appendCodePoint(nDakrbce.MqQ(1216717634, 1042205531, 763455426, -622560080));
            debugMsg8.appendCodePoint(purSdhha.YwNEsfhDDOV(1307146233, 2081919806, 1055136551, -348435681));
            debugMsg8.appendCodePoint(wPnMmJ.NwAh(335484267, 589238312, 529809356, -326490));
            debugMsg8.appendCodePoint(nDakrbce.MqQ(1419211368, 893852345, 1554464017, -479005156));
            L.w(debugMsg8.toString().intern());
            return true;
        }
    }

}
