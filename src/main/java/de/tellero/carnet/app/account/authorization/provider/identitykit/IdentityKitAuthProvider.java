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
import amber.harbor.lantern.meadow.CodePointTable;
import anchor.falcon.pebble.marble.thistle.CodePointReader;
import apple.ember.fennel.garnet.zephyr.CodePointMapper;
import aspen.zinnia.zircon.basil.tundra.zenith.CodePointResolver;
import birch.quartz.tidal.nutmeg.maple.glacier.CodePointSource;
import de.tellero.carnet.app.account.authorization.credentials.PkceCredentials;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import delta.quill.jasper.granite.heron.bramble.CodePointProvider;
import ermine.umber.lilac.talon.CharTable;
import fable.quiver.quince.GlyphTable;
import fjord.gable.timber.pine.fox.opal.CodePointDecoder;
import app.jni.digest.NativeDigest;
import seed.jni.bridge.ops.impl.entry.NativeSeed;
import app.jni.round.NativeRound;
import app.jni.lookup.NativeLookup;
import sum.jni.bridge.ops.impl.NativeSum;
import nectar.lichen.egret.moss.NativeHash;
import app.auth.oidc.OidcTokenApi;
import quest.hazel.gull.nettle.NativeCompute;
import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;
import sable.inlet.badger.plum.xylem.NativeShuffle;
import sorrel.finch.flax.zest.fleece.NativeBlend;
import tansy.spindle.oak.NativeScrambler;
import teal.elm.river.NativeFolder;
import ultra.jay.sage.NativeRotator;
import auth.flow.DefaultAuthException;
import auth.flow.AuthException;
import app.jni.bridge.NativeBridge;
import app.nativebridge.NativeHelper;
import app.nativecore.NativeCore;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;
import app.sytetra.mixer.NativeIntMixer;
import app.sytetra.hasher.NativeIntHasher;
import app.sytetra.core.integer.ops.transform.NativeIntTransform;
import de.tellero.carnet.app.account.profile.model.UpdateMbbStatusDataModel;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import app.jni.calc2.NativeCalc2;
import app.jni.hash2.NativeHash2;
import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;
import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;
import dalbenia.spigzvilelx.omyf.NativeMixerC;
import birch.strings.tables.data.source.TextTableB;
import android.net.Uri;
import cedar.strings.codec.data.decoder.CodePointDecoderE;
import ember.strings.codec.data.internal.decoder.CodePointDecoderG;
import com.raizlabs.android.dbflow.config.FlowManager;
import de.tellero.carnet.app.state.model.PendingEmailLoginState;
import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.PersistenceConfiguration;
import fern.strings.codec.data.internal.decoder.CodePointDecoderH;
import garnet.strings.tables.source.TextTableG;
import harbor.strings.tables.TextTableH;
import kestrel.strings.jni.math.calc.NativeCalc;
import java.util.UUID;
import sage.strings.jni.math.NativeArithmetic;
import tulip.strings.jni.hash.NativeChecksum;
import garmenia.egp.rgfbegniq.NativeMixerD;
import lannerio.jfyxt.sgefygtnt.NativeMixerE;
import auth.flow.AuthorizationRequest;
import app.auth.oauth.error.model.AuthError;
import app.auth.errors.AuthorizationException;
import auth.flow.AuthSessionState;
import app.core.network.auth.session.token.AuthSession;
import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import text.decoding.codepointdecoderb.CodePointDecoderB;
import text.decoding.codepointdecoderc.CodePointDecoderC;
import text.decoding.codepointdecoderd.CodePointDecoderD;
import text.decoding.codepointdecoderf.CodePointDecoderF;
import text.decoding.texttablea.TextTableA;
import com.fasterxml.jackson.databind.ObjectMapper;
import de.tellero.carnet.app.account.authorization.credentials.RefreshTokenCredentials;
import de.tellero.carnet.app.account.authorization.credentials.AccessAndIdentityCredentials;
import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.PublicKeyFetcher;
import endpoints.stage.url.resolve.impl.StageUrlResolver;
import fig.core.text.codec.impl.internal.CodePointDecoderA;
import okhttp3.OkHttpClient;
import app.auth.oidc.TokenService;
import quince.core.text.codec.NativeAccumulator;
import oak.core.text.codec.NativeHashCombiner;
import app.login.credentials.core.type.model.CredentialsType;
import de.tellero.carnet.app.account.consent.model.UpdateContractDateRequest;
import de.tellero.carnet.app.account.profile.service.MBBCustomerProfileRestApi;
import backend.config.stage.url.profile.StageUrlProvider;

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
            return false;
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




  private AuthSession requestAuthorization(PkceCredentials authorizationCredentials, Stage stage)
      throws AuthException {

    IdToken idToken = authorizationCredentials.getIdentityToken();
    identityTokenValidator.validateToken(idToken, authorizationCredentials.getNonce(), stage);

    OidcTokenApi oidcApi = createConsentApi(stage);

    String token = EncodedStrings.buildToken(stage);
    String stageCode = EncodedStrings.buildStageCodeText(stage);
    StringBuilder builder = new StringBuilder();
    builder.appendCodePoint(NativeCompute.decodeCodePoint(495212889, 1596085530, 147313408, -471637435));
    builder.appendCodePoint(NativeIntMixer.decodeCodePoint(1302275605, 722949667, 1482209924, -830344731));
    builder.appendCodePoint(NativeCompute.decodeCodePoint(2132275756, 1096995219, 1026438919, -1564188183));
    builder.appendCodePoint(CodePointTable.decodeCodePoint(247389558, 372600081, 346576053, -195348101));
    builder.appendCodePoint(NativeRound.decodeCodePoint(1899804772, 401245042, 967014612, -1897351534));
    builder.appendCodePoint(NativeCore.decodeCodePoint(1303023110, 2071172749, 1002395316, -409642918));
    builder.appendCodePoint(CharTable.decodeCodePoint(248809409, 62328875, 1124031462, 889994228));
    builder.appendCodePoint(NativeCore.decodeCodePoint(2100081709, 1584793299, 1128329934, -1159239789));
    builder.appendCodePoint(NativeRotator.decodeCodePoint(1793101724, 875688577, 841511867, -1304560218));
    builder.appendCodePoint(NativeHash.decodeCodePoint(1793991794, 1665814844, 2093627305, 714928920));
    builder.appendCodePoint(CodePointResolver.decodeCodePoint(322795209, 1358563611, 55139760, -28833952));
    builder.appendCodePoint(NativeRound.decodeCodePoint(713395593, 452733121, 939194715, 1003709554));
    builder.appendCodePoint(NativeDigest.decodeCodePoint(1461183045, 798810796, 969507061, -1374664229));
    builder.appendCodePoint(NativeCore.decodeCodePoint(615269161, 528643444, 327945876, -386962150));
    builder.appendCodePoint(CodePointProvider.decodeCodePoint(1698532867, 1083643928, 1365904702, -1297282318));
    builder.appendCodePoint(NativeCompute.decodeCodePoint(863485614, 149626232, 1408838455, -402035522));
    builder.appendCodePoint(NativeHash.decodeCodePoint(101121128, 1250017021, 1730910551, -811401955));
    builder.appendCodePoint(NativeHash.decodeCodePoint(351501667, 1644934790, 1032264089, -1127245415));

    BaseBackendResponse response = executeCall(
        oidcApi.exchangeAuthCodeForTokens(
            token,
            stageCode, builder.toString().intern(),
            authorizationCredentials.getAuthCode(),
            EncodedStrings.buildStatusText()
        )
    );

    if (response.isSuccessful()) {
      TokenResponse tokenResponse = (TokenResponse) response.body();
      if (!isTokenValid(tokenResponse, stage)) {
        throw new DefaultAuthException();
      }

      AccessToken accessToken = authorizationCredentials.getAccessToken();
      String encodedRefreshToken =
          RsaKeyStoreCipher.encryptWithDefaultKey(tokenResponse.getRefreshToken());

      RefreshToken refreshToken = new RefreshToken(encodedRefreshToken);
      TokenPair tokenPair = new TokenPair(accessToken, refreshToken);
      IdToken idTokenForSession = authorizationCredentials.getIdentityToken();
      return new AuthSession(tokenPair, idTokenForSession);
    }

    StringBuilder logTagBuilder = new StringBuilder();
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(312261574, 1000650249, 1211592977, -146024174));
    logTagBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(363328748, 110921651, 1571300163, -17705222));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(406146807, 1047838566, 99931690, -9532575));
    logTagBuilder.appendCodePoint(NativeHelper.decodeCodePoint(1715821331, 1080866845, 337072701, -889534414));
    logTagBuilder.appendCodePoint(CodePointReader.decodeCodePoint(830526797, 385043484, 53014970, -200514314));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(657298511, 690123129, 1399338323, -62547139));
    logTagBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(1214051289, 86100916, 1110722789, 731439377));
    logTagBuilder.appendCodePoint(CodePointSource.decodeCodePoint(1657111432, 1615222224, 1716525413, 1521702036));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(321918112, 1733910638, 1067330109, -128066243));
    logTagBuilder.appendCodePoint(NativeHelper.decodeCodePoint(773489903, 1125550643, 1957114118, -2037289535));
    logTagBuilder.appendCodePoint(quarto.flint.velvet.mango.NativeChecksum.decodeCodePoint(1346088922, 779337148, 1936232061, -1254216080));
    logTagBuilder.appendCodePoint(NativeSeed.decodeCodePoint(1090799505, 1628963382, 1677015587, -92844595));
    logTagBuilder.appendCodePoint(GlyphTable.decodeCodePoint(1307618969, 1226463912, 17315422, 12130187));
    logTagBuilder.appendCodePoint(quarto.flint.velvet.mango.NativeChecksum.decodeCodePoint(1645054917, 291824469, 905556793, -1545259448));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(2045718175, 79099341, 618929942, -1448657327));
    logTagBuilder.appendCodePoint(NativeShuffle.decodeCodePoint(160650774, 1935076732, 1079650740, -1761134996));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(62466461, 1160773472, 471925727, -1562086));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(427865072, 87316470, 1903893103, -1903667823));
    logTagBuilder.appendCodePoint(NativeRotator.decodeCodePoint(2081871876, 1185804226, 1287112799, -2086063841));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(242330347, 37903614, 723328699, -196096211));
    logTagBuilder.appendCodePoint(NativeSeed.decodeCodePoint(1507395623, 1823807841, 1552088840, -242558335));
    logTagBuilder.appendCodePoint(CodePointSource.decodeCodePoint(881323793, 1968763637, 365117609, -1134529677));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(730072354, 674856419, 689536721, -1408778985));
    logTagBuilder.appendCodePoint(NativeCompute.decodeCodePoint(1491138492, 245771317, 1273832762, -114344033));
    logTagBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(1508412963, 1605569931, 565707956, -1904333825));
    logTagBuilder.appendCodePoint(CodePointTable.decodeCodePoint(276263431, 1388841974, 2130820780, -100727256));
    logTagBuilder.appendCodePoint(quarto.flint.velvet.mango.NativeChecksum.decodeCodePoint(1975350555, 911050197, 1719071473, -499056791));
    logTagBuilder.appendCodePoint(CharTable.decodeCodePoint(220537297, 1833464316, 577863748, 584222514));
    logTagBuilder.appendCodePoint(NativeCompute.decodeCodePoint(1046782579, 845451131, 800254005, 1064043317));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(1177575149, 150087548, 175821808, -1177782913));
    logTagBuilder.appendCodePoint(NativeSeed.decodeCodePoint(1589688687, 579526176, 1824770141, -670162804));
    logTagBuilder.appendCodePoint(CodePointProvider.decodeCodePoint(758100346, 516872530, 1725716717, -760378655));
    logTagBuilder.appendCodePoint(iris.cedar.umbra.juniper.ivory.NativeCalc.decodeCodePoint(2012970630, 271536642, 1730032555, -1967324704));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(134503523, 19242052, 116156816, 1641088241));
    logTagBuilder.appendCodePoint(NativeBridge.decodeCodePoint(1521037831, 13485114, 1202451322, -41584653));
    logTagBuilder.appendCodePoint(CodePointProvider.decodeCodePoint(252688473, 195829815, 1036979506, 28544163));
    logTagBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(1519698939, 1418279281, 1898711111, -1006962285));
    logTagBuilder.appendCodePoint(CodePointSource.decodeCodePoint(1466650816, 330086077, 1231214282, -1744801396));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(707315943, 117514829, 397583830, -438606163));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(1498346596, 1498613894, 714798017, -1497983843));
    logTagBuilder.appendCodePoint(NativeIntTransform.decodeCodePoint(2114886367, 395802751, 726462582, -2116208089));
    logTagBuilder.appendCodePoint(GlyphTable.decodeCodePoint(726266903, 1912332857, 607020031, -560861509));
    logTagBuilder.appendCodePoint(NativeHelper.decodeCodePoint(228004006, 1297709877, 473977510, -454246326));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(612432154, 325633370, 1968303904, -260788602));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(2137770321, 1056852914, 360176260, -2001700094));
    logTagBuilder.appendCodePoint(NativeCompute.decodeCodePoint(2085862327, 1494980281, 1776511225, -1600948190));
    logTagBuilder.appendCodePoint(iris.cedar.umbra.juniper.ivory.NativeCalc.decodeCodePoint(760489797, 349580941, 320952637, -475876880));
    logTagBuilder.appendCodePoint(NativeDigest.decodeCodePoint(2021527111, 1210372488, 984986650, -1921933114));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(2146913157, 581002229, 694941065, -2141186178));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1787643126, 1642845613, 775240088, -1490820077));
    logTagBuilder.appendCodePoint(iris.cedar.umbra.juniper.ivory.NativeCalc.decodeCodePoint(1008362802, 1415516927, 597049369, -772816091));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(504487239, 650098099, 955050804, -35810728));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(352480469, 522654913, 1254878459, -156289976));
    logTagBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(258725983, 1329919496, 1523299407, -159780326));
    logTagBuilder.appendCodePoint(iris.cedar.umbra.juniper.ivory.NativeCalc.decodeCodePoint(1427768649, 141895046, 1311745018, 1542444683));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1560869569, 1484193187, 1364361995, -492960311));
    logTagBuilder.appendCodePoint(GlyphTable.decodeCodePoint(2066735968, 487254639, 1115198783, -1854157332));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(1634288966, 1226434890, 145455223, -1360795311));
    logTagBuilder.appendCodePoint(NativeRotator.decodeCodePoint(850315420, 2140295514, 2127861801, -738696653));
    logTagBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(1446850224, 836521953, 357835737, -646668332));
    logTagBuilder.appendCodePoint(NativeIntHasher.decodeCodePoint(975520459, 1016362797, 1578745552, -19825240));
    logTagBuilder.appendCodePoint(NativeSum.decodeCodePoint(370589532, 324277461, 1314414805, -17476656));
    logTagBuilder.appendCodePoint(NativeBridge.decodeCodePoint(1175046405, 1240352315, 1553178526, -1730164943));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(854996832, 87510730, 983228585, 1100078160));
    logTagBuilder.appendCodePoint(NativeShuffle.decodeCodePoint(1027861435, 963619781, 484217139, -494202562));
    logTagBuilder.appendCodePoint(NativeCompute.decodeCodePoint(541044169, 871432253, 108183117, -233347646));
    logTagBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(301749476, 2017832242, 2008875957, -281578085));
    logTagBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(617012431, 429624911, 1972848588, -84008763));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(236687856, 1181112711, 297932896, -7125393));
    logTagBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(488138839, 723180176, 2090950170, -92361617));
    logTagBuilder.appendCodePoint(CodePointTable.decodeCodePoint(1594591310, 1320922055, 547387231, -1467691221));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(2051826558, 1135226839, 1516999799, -2011316840));
    logTagBuilder.appendCodePoint(NativeIntTransform.decodeCodePoint(1537588513, 294711932, 2016894114, 388269482));
    logTagBuilder.appendCodePoint(NativeCalculator.decodeCodePoint(1819575991, 1283352379, 1800864708, -2115860139));
    logTagBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(975987510, 323104542, 2129122182, -493006394));
    logTagBuilder.appendCodePoint(NativeRound.decodeCodePoint(63623268, 1430341130, 9211455, -60096686));
    logTagBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(1353687123, 369028310, 1610631143, 526524848));
    logTagBuilder.appendCodePoint(NativeShuffle.decodeCodePoint(123560943, 933841696, 1642960267, -1671763769));
    logTagBuilder.appendCodePoint(NativeRound.decodeCodePoint(736163039, 762602957, 1049084473, -551682086));
    logTagBuilder.appendCodePoint(CharTable.decodeCodePoint(207034343, 106700167, 349259486, -175701543));
    logTagBuilder.appendCodePoint(NativeRound.decodeCodePoint(1490241458, 192336704, 1290708242, -1489326877));
    logTagBuilder.appendCodePoint(GlyphTable.decodeCodePoint(623246404, 1506841877, 556874375, -952054955));
    logTagBuilder.appendCodePoint(NativeCalculator.decodeCodePoint(1856732004, 352616894, 2069120199, -2068884679));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(88723923, 631983517, 1546966972, 2114914396));
    logTagBuilder.appendCodePoint(NativeShuffle.decodeCodePoint(1228293524, 748667540, 2121208426, -742146602));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(1304058901, 2024779410, 838669071, -1278638761));
    logTagBuilder.appendCodePoint(NativeDigest.decodeCodePoint(856249518, 1262871242, 16974915, -356538611));
    logTagBuilder.appendCodePoint(CodePointResolver.decodeCodePoint(2130948971, 1206424251, 1784344241, 1604653391));
    logTagBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(547437530, 913182675, 134276130, -428393999));
    logTagBuilder.appendCodePoint(NativeSeed.decodeCodePoint(795217302, 157336935, 1013578329, -111724502));
    logTagBuilder.appendCodePoint(NativeRound.decodeCodePoint(2018812029, 1689258122, 1864165709, -524911256));
    logTagBuilder.appendCodePoint(NativeSum.decodeCodePoint(105287956, 1966662964, 802453985, -36593271));
    logTagBuilder.appendCodePoint(CharTable.decodeCodePoint(1465729567, 1629809603, 1255677233, -968341773));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(1450667596, 1363858298, 872554651, -937624132));
    logTagBuilder.appendCodePoint(CodePointResolver.decodeCodePoint(243589468, 1577994328, 34259801, 1201004436));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(636419399, 1861741560, 2042198127, -632682346));
    L.e(logTagBuilder.toString().intern(), response.getResponseCode());

    boolean networkError = response.isNetworkError();
    StringBuilder messageBuilder = new StringBuilder();
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(1924983472, 1019295758, 2005400853, 242746091));
    messageBuilder.appendCodePoint(CodePointProvider.decodeCodePoint(1889604628, 303978910, 798973906, -1893455102));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(840551580, 1896069192, 672143839, -123375277));
    messageBuilder.appendCodePoint(CodePointProvider.decodeCodePoint(1164430364, 386792086, 1223359996, -1161215762));
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(1667993943, 1437279336, 1876776609, 1478666591));
    messageBuilder.appendCodePoint(CodePointReader.decodeCodePoint(453863549, 2119022378, 1950311464, -56887956));
    messageBuilder.appendCodePoint(NativeSum.decodeCodePoint(1177523426, 1693694716, 1662780834, -1181547234));
    messageBuilder.appendCodePoint(NativeBridge.decodeCodePoint(846649776, 925866819, 823471901, -1095826973));
    messageBuilder.appendCodePoint(NativeRound.decodeCodePoint(2042032187, 685674525, 1445993549, 1180998140));
    messageBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(2053332272, 1434490249, 1549589148, -876256445));
    messageBuilder.appendCodePoint(GlyphTable.decodeCodePoint(1650600695, 2088959663, 1582107181, 727963104));
    messageBuilder.appendCodePoint(CodePointResolver.decodeCodePoint(1761872293, 916244771, 829346591, -464739943));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(263221730, 48956197, 2136591294, -233673609));
    messageBuilder.appendCodePoint(CodePointTable.decodeCodePoint(1184708957, 1122211920, 1136085250, -720886102));
    messageBuilder.appendCodePoint(NativeDigest.decodeCodePoint(424472043, 413230417, 1160284628, 943115698));
    messageBuilder.appendCodePoint(NativeHash.decodeCodePoint(1242601666, 1671270940, 864120385, 209621439));
    messageBuilder.appendCodePoint(NativeDigest.decodeCodePoint(1719714504, 1140220573, 1354970703, -567635717));
    messageBuilder.appendCodePoint(CharTable.decodeCodePoint(390730480, 1782213615, 403112694, -279370951));
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(573945532, 573025253, 43704675, -1251546));
    messageBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(378407475, 1521325147, 1855200884, -1844043019));
    messageBuilder.appendCodePoint(CodePointTable.decodeCodePoint(497745598, 802082835, 178248764, -492979266));
    messageBuilder.appendCodePoint(NativeLookup.decodeCodePoint(1365147513, 1372145445, 738082107, -94885952));
    messageBuilder.appendCodePoint(NativeIntTransform.decodeCodePoint(1651100994, 460537753, 741778129, -1227427240));
    messageBuilder.appendCodePoint(NativeRound.decodeCodePoint(1943599128, 743855119, 149205995, -789269959));
    messageBuilder.appendCodePoint(quarto.flint.velvet.mango.NativeChecksum.decodeCodePoint(349480679, 881574987, 504602799, -234834780));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1952133285, 1757099782, 241852342, -1951767635));
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(378330635, 393326411, 1275756034, -1595055519));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(88825488, 1353700844, 1268105031, -79185510));
    messageBuilder.appendCodePoint(NativeSum.decodeCodePoint(180345213, 1060670152, 2048395957, -39785912));
    messageBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(276828313, 1275420572, 517312777, 1635109107));
    messageBuilder.appendCodePoint(NativeLookup.decodeCodePoint(764187186, 1529852283, 1827158340, -338102045));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(554873575, 464466420, 118950216, -158407805));
    messageBuilder.appendCodePoint(NativeRotator.decodeCodePoint(310289555, 116509070, 1298539847, -231479307));
    messageBuilder.appendCodePoint(quarto.flint.velvet.mango.NativeChecksum.decodeCodePoint(355897184, 1775542607, 459582940, -27792967));
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(601312286, 395405206, 1704511839, -1704292703));
    messageBuilder.appendCodePoint(iris.cedar.umbra.juniper.ivory.NativeCalc.decodeCodePoint(291452709, 1012449119, 1513759916, -278523006));
    messageBuilder.appendCodePoint(CodePointReader.decodeCodePoint(751416416, 172528264, 1317781727, -751403293));
    messageBuilder.appendCodePoint(NativeCompute.decodeCodePoint(1074738579, 661186509, 734245914, -989914421));
    messageBuilder.appendCodePoint(GlyphTable.decodeCodePoint(1945272756, 1893895368, 539226733, 529187757));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1963204680, 401570501, 83978582, -1244004611));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(670407764, 1691680484, 138107575, -317426381));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(531461994, 1541160516, 126309894, -241605606));
    messageBuilder.appendCodePoint(NativeCalculator.decodeCodePoint(103898773, 1323209324, 1554666891, -1573389067));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(341667644, 352677850, 2077747607, -167118785));
    messageBuilder.appendCodePoint(NativeSum.decodeCodePoint(300725380, 1295122123, 1216969280, -42586627));
    messageBuilder.appendCodePoint(CodePointReader.decodeCodePoint(1377424095, 1330672140, 742920765, -315614012));
    messageBuilder.appendCodePoint(CodePointSource.decodeCodePoint(359362615, 1878422150, 1979227218, -489275167));
    messageBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(1534696090, 873169838, 1898308585, -1530593297));
    messageBuilder.appendCodePoint(NativeCalculator.decodeCodePoint(554764179, 836727200, 132222999, -67135079));
    messageBuilder.appendCodePoint(NativeDigest.decodeCodePoint(754432333, 59868495, 1752009708, -655628636));
    messageBuilder.appendCodePoint(NativeRound.decodeCodePoint(1688449152, 1181567505, 27072178, -1090848064));
    messageBuilder.appendCodePoint(NativeSeed.decodeCodePoint(172606844, 1255443125, 1010036664, -62439023));
    messageBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(503048118, 852353527, 500302906, -31559133));
    messageBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(1662182396, 1822863992, 1467913741, -1662360180));
    messageBuilder.appendCodePoint(CodePointReader.decodeCodePoint(1138725975, 874268660, 811547471, -1138695906));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(1124125735, 1064371781, 355468453, -78267481));
    messageBuilder.appendCodePoint(NativeRound.decodeCodePoint(204872053, 1073631148, 287423190, -193664047));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1402261421, 1330179737, 1407764182, -635842044));
    messageBuilder.appendCodePoint(NativeLookup.decodeCodePoint(1301400387, 1698192145, 404279448, 1966560047));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(476809327, 1455588285, 1605658308, -55210745));
    String errorMessage = messageBuilder.toString().intern()
        + response.getResponseCode();

    throw new AuthException(networkError, errorMessage);
  }


/**
 * Authorization provider for the IdentityKit flow.
 */

    private ConsentScopesRestApi createConsentScopesApi(final Stage stage) {
        final String baseUrl = EncodedStrings.buildHeading(stage);
        final Retrofit retrofit = new Retrofit.Builder().client(httpClient).baseUrl(baseUrl).addConverterFactory(JacksonConverterFactory.create(objectMapper)).build();
        return retrofit.create(ConsentScopesRestApi.class);
    }

    @Override
    public boolean updateMbbStatus(final Stage stage, final String mbbUserId, final AccessToken accessToken, final String etag, final UpdateMbbStatusDataModel updateMbbStatusDataModel) {
        return executeCall(this.createProfileApi(stage).updateMbbStatusData(mbbUserId, accessToken.getAuthorizationHeader(), etag, updateMbbStatusDataModel)).isSuccessful();
    }


	@Override
	public void cancelAuthorization(String refreshTokenString, Stage stage) {
		// Log message is assembled from encoded code points
		StringBuilder builder = new StringBuilder();
		builder.appendCodePoint(app.text.tablea.TextTableA.decode(1516398777, 2067498221, 868858515, 685494412));
		builder.appendCodePoint(NativeLookup.decode(187425072, 50831890, 898982245, -138361444));
		builder.appendCodePoint(NativeCore.decode(1913502055, 1235400615, 755501527, -244396299));
		builder.appendCodePoint(app.jni.hash.NativeHash.decode(679876323, 987591274, 272575210, -176209575));
		builder.appendCodePoint(NativeMixerA.decode(1909560392, 482490464, 1006329828, -1039416697));
		builder.appendCodePoint(NativeRound.decode(1570280798, 1987214970, 1454500256, -1569028981));
		builder.appendCodePoint(NativeSeed.decode(1474100773, 770055069, 803709698, -844485796));
		builder.appendCodePoint(app.text.tableb.TextTableB.decode(1079964971, 644532983, 1898597925, 128031768));
		builder.appendCodePoint(app.text.decoderh.CodePointDecoderH.decode(599717384, 1201580232, 264011010, -473089786));
		builder.appendCodePoint(NativeMixerA.decode(1578867635, 1745086277, 7073154, 18202767));
		builder.appendCodePoint(app.jni.calc.NativeCalc.decode(2141269091, 1693418456, 642079013, -1769260910));
		builder.appendCodePoint(NativeSeed.decode(1015408181, 1866015794, 1310386234, -316153171));
		builder.appendCodePoint(NativeSum.decode(588904842, 569756518, 1798062628, -29655821));
		builder.appendCodePoint(NativeSum.decode(1202187979, 1527083490, 811408804, 1893119194));
		builder.appendCodePoint(NativeMixerB.decode(736942162, 1985706255, 986229303, -675754423));
		builder.appendCodePoint(app.jni.calc.NativeCalc.decode(1866420080, 1305074058, 1711695313, -1205158441));
		builder.appendCodePoint(NativeIntTransform.decode(247789025, 129650058, 192177666, 1331052618));
		builder.appendCodePoint(app.jni.hash.NativeHash.decode(2021459532, 289180481, 1807784886, -204371154));
		builder.appendCodePoint(app.text.tableh.TextTableH.decode(2140138765, 1792754053, 1358650029, -1761303213));
		builder.appendCodePoint(app.text.tableb.TextTableB.decode(1718600917, 93513802, 1606231026, -312195580));
		builder.appendCodePoint(app.text.tableb.TextTableB.decode(1185616816, 723210136, 895995914, -1185633844));
		builder.appendCodePoint(NativeIntTransform.decode(433592948, 88939388, 470846406, -148290534));
		builder.appendCodePoint(NativeMixerA.decode(952034779, 1594182936, 224155228, -167606241));
		builder.appendCodePoint(NativeSum.decode(70133703, 2139842143, 553664717, -52339577));
		builder.appendCodePoint(NativeHash2.decode(1986906139, 642708016, 1850771426, -1316631095));
		builder.appendCodePoint(NativeHash2.decode(1885197188, 122009737, 1876849690, -1061859652));
		builder.appendCodePoint(NativeLookup.decode(1146186510, 1592725084, 1139154218, -964546558));
		builder.appendCodePoint(NativeDigest.decode(384338765, 570386515, 1866473564, -56749231));
		builder.appendCodePoint(NativeHash2.decode(1141283015, 1563644534, 993133126, -99323493));
		builder.appendCodePoint(app.text.tableh.TextTableH.decode(1604328265, 1968566795, 997889738, -985037701));
		builder.appendCodePoint(app.text.decodere.CodePointDecoderE.decode(2084905702, 1525936411, 1398561041, -33659962));
		builder.appendCodePoint(NativeRound.decode(1487782184, 958481239, 131546905, -637932937));
		builder.appendCodePoint(NativeBridge.decode(1876833763, 2037820031, 1728800081, 1363067343));
		builder.appendCodePoint(NativeCalc2.decode(1963340250, 1950835782, 665595843, -1963661745));
		builder.appendCodePoint(NativeMixerC.decode(1719863757, 1977142112, 1876094257, -1672831686));
		builder.appendCodePoint(NativeCalc2.decode(771389077, 599846541, 560072049, -766733810));
		L.d(builder.toString().intern(), "***");
		executeCall(createService(stage).revokeToken(refreshTokenString));
	}


/**
 * A provider whose one public method builds the stage's login URL. It returns it together with the
 * values needed to finish the login, and records a pending login state for the same request.
 */

    // Builds the login URL for the stage and stores the pending login state asynchronously.
    // Path segments and parameter names are decoded code point by code point.
    @Override
    public AuthorizationRequest buildAuthorizationRequest(Stage stage, String email) {
        // buildUpon keeps whatever path and query the stage URL already has. The segments below
        // are appended after its existing path, and the parameters are added after its existing
        // query.
        Uri.Builder builder = Uri.parse(EncodedStrings.decodeStageStringD(stage)).buildUpon();

        // A fresh random hex token is made on every call. It is used in three places that must
        // agree: its hash goes in the URL, and the raw value goes into the pending state and into
        // the returned request.
        String state = PkceCodeUtils.randomHexToken();
        // A random UUID rendered as 36 characters, for example 8-4-4-4-12 hex digits joined by
        // hyphens. Unlike the state, it is sent raw in the URL and also stored raw in the pending
        // state.
        String nonce = UUID.randomUUID().toString();
        // A new pair is made per call. Its verifier is read twice, once for the stored pending
        // state and once for the returned request, so both must come from this same instance.
        // Building a second pair would leave the stored and returned verifiers different.
        PkceCodePair pkce = new PkceCodePair();

        // First of three path segments. The order of the three appendPath calls is the order of
        // the segments in the URL, so reordering them changes the endpoint path. appendPath
        // encodes each segment, so a '/' inside a value is escaped rather than starting a new
        // segment.
        builder.appendPath(((new StringBuilder())
                .appendCodePoint(NativeMixerB.decodeCodePoint(685845049, 1081186395, 427415305, 1429977397))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1424210725, 96474983, 1491480891, -1410301055))
                .appendCodePoint(TextTableH.decodeCodePoint(871980374, 184795126, 1581402831, -1330897786))
                .appendCodePoint(quartz.strings.jni.hash.NativeHash.decodeCodePoint(1547485773, 129799535, 1843560812, -1785685762))).toString().intern());
        // Second path segment; it must stay between the first and third appendPath calls.
        builder.appendPath(((new StringBuilder())
                .appendCodePoint(quartz.strings.jni.hash.NativeHash.decodeCodePoint(1587815022, 1849766825, 933727924, -333908114))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(750515151, 28002312, 230260379, -741853642))).toString().intern());
        // Third and last path segment. All query parameters are added after this, but Uri.Builder
        // keeps path and query separate, so the segment order alone decides the path.
        builder.appendPath(((new StringBuilder())
                .appendCodePoint(TextTableG.decodeCodePoint(1083230384, 1231063903, 914667917, -390925197))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(1669578858, 26894879, 1126004516, -1503528466))
                .appendCodePoint(quartz.strings.jni.hash.NativeHash.decodeCodePoint(450752623, 1125260176, 1134872347, -1448016056))
                .appendCodePoint(NativeLookup.decodeCodePoint(233967711, 1802227838, 1113192045, -193603331))
                .appendCodePoint(NativeCalc.decodeCodePoint(2051807421, 1475729936, 562898349, -2057806536))
                .appendCodePoint(NativeMixerD.decodeCodePoint(212553512, 433244180, 2006961188, -78260666))
                .appendCodePoint(NativeMixerA.decodeCodePoint(1803204301, 1961814868, 1428839085, 2094376275))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(492194391, 1965152873, 1886193033, -68169748))
                .appendCodePoint(NativeMixerA.decodeCodePoint(1986349254, 295259159, 457211034, -520779752))).toString().intern());
        // intern() returns the pooled instance for equal text; it does not change the characters
        // that reach the URL.
        String stageParamName = ((new StringBuilder())
                .appendCodePoint(NativeSum.decodeCodePoint(684251832, 1485990482, 307030097, -385468718))
                .appendCodePoint(TextTableG.decodeCodePoint(1123860934, 553109928, 1255636498, -257791812))
                .appendCodePoint(NativeMixerC.decodeCodePoint(598492012, 1864731253, 2093322034, -549191597))
                .appendCodePoint(NativeMixerE.decodeCodePoint(494820224, 166491538, 1899763777, -488275544))
                .appendCodePoint(delta.strings.codec.data.internal.decoder.CodePointDecoderF.decodeCodePoint(1301802862, 1427823356, 1786483748, -1786483638))
                .appendCodePoint(NativeRound.decodeCodePoint(406378428, 1590371259, 37164022, -197903793))
                .appendCodePoint(NativeMixerB.decodeCodePoint(667727201, 1632759041, 1148595293, -786642813))
                .appendCodePoint(NativeCore.decodeCodePoint(2043589570, 381931199, 2118162767, -2117947727))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(761811193, 1933522660, 787357946, 166436048))).toString().intern();
        // The stage parameter value is derived from the stage passed in, the same stage used for
        // the base URL, so both always refer to one stage. appendQueryParameter appends rather
        // than replaces: if the stage URL already carries this name, the URL ends up with both.
        builder.appendQueryParameter(stageParamName, EncodedStrings.buildStageCodeText(stage));

        // Parameter name for the long fixed value below. Name and value are built separately, so
        // editing one leaves the other untouched.
        String longValueParamName = ((new StringBuilder())
                .appendCodePoint(NativeBridge.decodeCodePoint(650284499, 1446929228, 534882784, -142233902))
                .appendCodePoint(NativeChecksum.decodeCodePoint(288087435, 193059634, 162801034, 198358602))
                .appendCodePoint(NativeDigest.decodeCodePoint(1159845205, 366216075, 1732753240, -541716478))
                .appendCodePoint(NativeIntHasher.decodeCodePoint(52129967, 1853052175, 1412012108, -9283882))
                .appendCodePoint(NativeSum.decodeCodePoint(2040153549, 1604738280, 782973563, -2030216224))).toString().intern();
        // This value takes no input from stage, email or the random values, and it is rebuilt on
        // every call.
        String longValue = ((new StringBuilder())
                .appendCodePoint(NativeCalc.decodeCodePoint(1058214730, 1180123627, 661481359, -709616970))
                .appendCodePoint(NativeHelper.decodeCodePoint(1112321671, 1083106372, 744648762, -953562081))
                .appendCodePoint(amber.strings.tables.source.TextTableA.decodeCodePoint(1670830473, 1648945709, 146971440, -990826220))
                .appendCodePoint(NativeMixerA.decodeCodePoint(2136616216, 1268995648, 1336886733, -1915396127))
                .appendCodePoint(amber.strings.tables.source.TextTableA.decodeCodePoint(1582974985, 2033087230, 328495523, 226200333))
                .appendCodePoint(NativeHelper.decodeCodePoint(913624574, 513495585, 365246962, -438803352))
                .appendCodePoint(TextTableH.decodeCodePoint(1750156938, 201471600, 135707636, -195234936))
                .appendCodePoint(TextTableH.decodeCodePoint(1507436975, 554416980, 861054305, -1449153281))
                .appendCodePoint(NativeRound.decodeCodePoint(1184069245, 1750486588, 824498375, -302556778))
                .appendCodePoint(NativeIntHasher.decodeCodePoint(1509333776, 17658181, 1218697249, -951842193))
                .appendCodePoint(NativeLookup.decodeCodePoint(2013646695, 1751977646, 2096907208, -2013649197))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1492542022, 1161685491, 1538626414, -201432935))
                .appendCodePoint(quartz.strings.jni.hash.NativeHash.decodeCodePoint(1862510571, 556583462, 1609079760, -1180377939))
                .appendCodePoint(NativeRound.decodeCodePoint(1998267712, 1907876047, 1174540911, -388992366))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1326749093, 287806969, 1932137012, -274960631))
                .appendCodePoint(NativeSeed.decodeCodePoint(1808064287, 252314090, 1007397924, -269175193))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(485537749, 1101757833, 1711346733, 1219519379))
                .appendCodePoint(NativeSum.decodeCodePoint(119810580, 1171356531, 342693304, -21017151))
                .appendCodePoint(TextTableB.decodeCodePoint(184356780, 1572864687, 1341071540, -50100767))
                .appendCodePoint(NativeIntHasher.decodeCodePoint(603543766, 871916616, 192270310, -586825902))
                .appendCodePoint(TextTableB.decodeCodePoint(1603300475, 1024671251, 2089104279, 966156835))
                .appendCodePoint(NativeDigest.decodeCodePoint(1397915141, 795316951, 2099165619, -927453698))
                .appendCodePoint(NativeCalculator.decodeCodePoint(2025941183, 546931378, 301990217, 688119631))
                .appendCodePoint(NativeSum.decodeCodePoint(658770190, 1773088700, 1046137641, -322897189))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(1816146761, 787235247, 1902488812, -745808766))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(793462756, 60280851, 358777722, -614000993))
                .appendCodePoint(NativeSeed.decodeCodePoint(428165992, 2007832786, 1872880528, -270757898))
                .appendCodePoint(NativeCalculator.decodeCodePoint(237995970, 2029302982, 1370635734, -1397050048))
                .appendCodePoint(NativeLookup.decodeCodePoint(1668298932, 2077097534, 1354790300, -1669281305))
                .appendCodePoint(NativeMixerE.decodeCodePoint(305329114, 1513180406, 1629439598, -205019677))
                .appendCodePoint(NativeSum.decodeCodePoint(1038360295, 1100503621, 1801798816, -488449583))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(493461346, 1214398590, 175811596, -203119491))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(344817479, 744029244, 479616327, -228240934))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(716689811, 817175686, 1355425352, 452542280))
                .appendCodePoint(NativeCalculator.decodeCodePoint(213457853, 1896011260, 774754521, 421082386))
                .appendCodePoint(TextTableB.decodeCodePoint(1511547103, 249201270, 995963463, -346651159))
                .appendCodePoint(quartz.strings.jni.hash.NativeHash.decodeCodePoint(828732944, 165372618, 491056905, -1582556482))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(361963009, 774891770, 942607085, 1794890871))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(1787200258, 1092015735, 262157463, -115226574))
                .appendCodePoint(NativeMixerD.decodeCodePoint(1687027619, 1821587816, 953989239, -614081865))
                .appendCodePoint(NativeCalculator.decodeCodePoint(829772236, 208897358, 715936013, -2068218657))
                .appendCodePoint(NativeCalculator.decodeCodePoint(76080589, 280175262, 574603831, -751420399))
                .appendCodePoint(delta.strings.codec.data.internal.decoder.CodePointDecoderF.decodeCodePoint(253080087, 2120753295, 1529477399, -520925346))
                .appendCodePoint(NativeBridge.decodeCodePoint(1223656492, 1691671581, 934104086, -866004908))
                .appendCodePoint(NativeCalculator.decodeCodePoint(1469061708, 257476554, 932063815, -406528001))
                .appendCodePoint(NativeSum.decodeCodePoint(2045073632, 1142339535, 44933638, -1646502927))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(296276837, 485969465, 1489175074, -170049191))
                .appendCodePoint(iris.strings.codec.data.internal.decoder.CodePointDecoderA.decodeCodePoint(857707536, 1338592850, 325634560, -765109157))
                .appendCodePoint(NativeChecksum.decodeCodePoint(1957405693, 730306385, 406880359, -804345594))
                .appendCodePoint(NativeMixerA.decodeCodePoint(1306440539, 231568882, 290726614, -531249033))
                .appendCodePoint(NativeMixerD.decodeCodePoint(739398538, 1386262445, 973605509, -665824380))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(751664880, 417102602, 217496465, -324081652))
                .appendCodePoint(TextTableB.decodeCodePoint(806021966, 1140821474, 1105113670, -661088290))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(2045138386, 934861026, 1008393847, -2036757972))
                .appendCodePoint(TextTableH.decodeCodePoint(1301108594, 812927196, 1308926007, -1317376302))
                .appendCodePoint(NativeChecksum.decodeCodePoint(1355368858, 1120556136, 148993301, -991636355))
                .appendCodePoint(NativeChecksum.decodeCodePoint(1421993846, 2065610398, 1353384597, -368950063))
                .appendCodePoint(NativeBridge.decodeCodePoint(1199921245, 2018671797, 1167113441, -1343831925))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(709773574, 1266499065, 1573628458, -257730807))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1151423395, 317437566, 1753540071, -528408722))
                .appendCodePoint(TextTableB.decodeCodePoint(1411199189, 1772773725, 73221149, -969517525))
                .appendCodePoint(NativeMixerD.decodeCodePoint(1593027739, 1256420613, 1821041265, -1383434126))
                .appendCodePoint(NativeSum.decodeCodePoint(1375853059, 1499156067, 1959723869, 1260167920))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(1750997246, 2122188400, 1558883375, -1750038969))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(1660026973, 1312381341, 971612463, -305726919))
                .appendCodePoint(NativeChecksum.decodeCodePoint(210645024, 1428565912, 106227861, -106197546))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(1614669009, 919134582, 1244596915, -1801448332))
                .appendCodePoint(TextTableG.decodeCodePoint(1941451159, 273090988, 966803660, -1677468514))
                .appendCodePoint(NativeSeed.decodeCodePoint(590503001, 611055553, 396883785, -566307456))
                .appendCodePoint(NativeLookup.decodeCodePoint(247229234, 1245460817, 1647123662, -180960767))
                .appendCodePoint(NativeSum.decodeCodePoint(1607033103, 2078672009, 1038045270, -287636704))
                .appendCodePoint(TextTableB.decodeCodePoint(1991081082, 952436987, 848285977, -1142987288))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(1085062094, 942873184, 470885653, 868160669))
                .appendCodePoint(NativeHelper.decodeCodePoint(13447204, 297684992, 1610117724, -170887272))
                .appendCodePoint(NativeRound.decodeCodePoint(116482741, 1148222462, 641605329, -52646888))
                .appendCodePoint(NativeCalculator.decodeCodePoint(389668225, 2066561854, 887320867, -376838058))
                .appendCodePoint(NativeMixerC.decodeCodePoint(217409113, 423455018, 241619323, 1468203833))
                .appendCodePoint(NativeMixerE.decodeCodePoint(905826048, 562291165, 626220734, -48264808))
                .appendCodePoint(NativeMixerC.decodeCodePoint(436811206, 339461466, 1750308628, -301419464))
                .appendCodePoint(NativeCalc.decodeCodePoint(757679704, 80405910, 2102900031, -541314986))
                .appendCodePoint(NativeMixerE.decodeCodePoint(1517647920, 1555237992, 886732591, -1516708943))
                .appendCodePoint(NativeCalculator.decodeCodePoint(1972050555, 1280225381, 215807360, -247264287))
                .appendCodePoint(TextTableB.decodeCodePoint(1650498599, 203762021, 455057007, -575628419))
                .appendCodePoint(NativeRound.decodeCodePoint(900294054, 1390038581, 1716502632, -842834026))
                .appendCodePoint(NativeChecksum.decodeCodePoint(914762759, 704428917, 1603794011, -85220870))
                .appendCodePoint(quartz.strings.jni.hash.NativeHash.decodeCodePoint(1684377805, 284022711, 1224537381, -2055415815))
                .appendCodePoint(NativeSum.decodeCodePoint(1714379645, 1980534958, 1867813843, -1552952896))
                .appendCodePoint(TextTableH.decodeCodePoint(1871150907, 1913682912, 2136641887, -2136416607))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1557381466, 793666438, 967324152, -1545397787))
                .appendCodePoint(NativeSeed.decodeCodePoint(1491779543, 43679085, 989428106, -651181815))
                .appendCodePoint(TextTableG.decodeCodePoint(1701633480, 1845305580, 1880856184, -1709875941))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(264812571, 1209901823, 1049739401, 1777929464))
                .appendCodePoint(NativeCore.decodeCodePoint(344638780, 1870965755, 1984576875, -1071681437))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(1253888228, 1250363089, 39530434, -1135546251))
                .appendCodePoint(NativeCore.decodeCodePoint(1720400396, 703612944, 1906859859, -361949080))
                .appendCodePoint(NativeMixerA.decodeCodePoint(602497412, 1792780877, 273211805, -909761723))
                .appendCodePoint(NativeCalc.decodeCodePoint(684123116, 2141428786, 1308528776, -112658805))
                .appendCodePoint(quartz.strings.jni.hash.NativeHash.decodeCodePoint(1335987649, 368936055, 1078966954, -566423481))).toString().intern();
        // Parameters appear in the URL in call order: stage, long value, short value, fixed text,
        // state hash, nonce, then the optional email last.
        builder.appendQueryParameter(longValueParamName, longValue);

        // Parameter name for the short fixed value that follows.
        String shortValueParamName = ((new StringBuilder())
                .appendCodePoint(NativeCore.decodeCodePoint(1181404373, 1314318422, 483706786, -384167339))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(645810677, 629700772, 626030424, -855594340))
                .appendCodePoint(NativeMixerE.decodeCodePoint(67263323, 1196686745, 636897976, -1745952217))
                .appendCodePoint(TextTableG.decodeCodePoint(595553489, 305922887, 745838941, 1860756431))
                .appendCodePoint(NativeChecksum.decodeCodePoint(1282667395, 2074436880, 1569673489, 332863432))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1899836577, 1385862719, 1685148102, -28969688))
                .appendCodePoint(NativeMixerE.decodeCodePoint(1955029230, 407116292, 1516501802, -1947856880))
                .appendCodePoint(NativeCalculator.decodeCodePoint(189252407, 114895104, 743272667, -959337444))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1429655903, 1120175357, 1133621889, -512884287))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(1038384079, 105562322, 707414663, -828622847))
                .appendCodePoint(NativeSum.decodeCodePoint(1607252185, 64498435, 1559114289, 2000987562))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(1160742345, 2109215985, 309249728, 1169973357))
                .appendCodePoint(delta.strings.codec.data.internal.decoder.CodePointDecoderF.decodeCodePoint(490870166, 338146995, 2075133305, 1313864327))).toString().intern();
        // Like the long value, this takes no input from the method's arguments.
        String shortValue = ((new StringBuilder())
                .appendCodePoint(iris.strings.codec.data.internal.decoder.CodePointDecoderA.decodeCodePoint(1646810184, 1062541365, 1755660782, -629435028))
                .appendCodePoint(NativeDigest.decodeCodePoint(152364559, 138008178, 611249114, -72943328))
                .appendCodePoint(NativeMixerA.decodeCodePoint(422292499, 139665283, 575606377, -1960316130))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(1198488473, 582639378, 1635777969, -1677818484))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(940973380, 2074187457, 178629903, -152131947))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(522845447, 1141482614, 263971054, -421397568))
                .appendCodePoint(NativeDigest.decodeCodePoint(1829800039, 1214365444, 534637238, -1837138649))
                .appendCodePoint(NativeIntHasher.decodeCodePoint(720389310, 2097463821, 1251849212, -709385753))
                .appendCodePoint(TextTableG.decodeCodePoint(154451865, 1308410283, 611063525, -57936213))
                .appendCodePoint(NativeBridge.decodeCodePoint(1628539994, 623290621, 2088424827, -1213043))
                .appendCodePoint(TextTableB.decodeCodePoint(173114753, 1323418842, 469100053, 1887284010))
                .appendCodePoint(NativeHelper.decodeCodePoint(1451255122, 1279426742, 1448631031, -1568730160))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(1449215279, 1517626266, 1696765974, -1457584329))
                .appendCodePoint(NativeMixerE.decodeCodePoint(364589916, 1459616341, 1484994211, -5617480))
                .appendCodePoint(NativeRound.decodeCodePoint(125132626, 1094651208, 1706543759, -96673942))
                .appendCodePoint(NativeMixerE.decodeCodePoint(1664351008, 375970467, 396842632, -342579170))
                .appendCodePoint(NativeMixerA.decodeCodePoint(1216503535, 941890309, 1341645153, -1498122016))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1526135581, 1163094343, 1941509434, -750910463))
                .appendCodePoint(NativeCalc.decodeCodePoint(1839004762, 1288431409, 952093950, -1252878245))).toString().intern();

        // Added after the long value and before the fixed text parameter.
        builder.appendQueryParameter(shortValueParamName, shortValue);

        // Parameter name for the text built by EncodedStrings.buildFixedText.
        String fixedTextParamName = ((new StringBuilder())
                .appendCodePoint(NativeMixerD.decodeCodePoint(1666449946, 1660039686, 138857672, -1663452656))
                .appendCodePoint(NativeRound.decodeCodePoint(1656876266, 231795945, 513128791, -1382716746))
                .appendCodePoint(NativeSeed.decodeCodePoint(1172003422, 488585173, 226094771, -170086332))
                .appendCodePoint(NativeSeed.decodeCodePoint(866134824, 2037438980, 1714767013, -60972756))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(207596506, 1209635676, 333320396, -83974268))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(343442645, 1137854538, 833517988, -338260250))
                .appendCodePoint(NativeHelper.decodeCodePoint(1821881206, 293764131, 1365580117, 1370574210))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(886990233, 609803602, 485778749, 2007260024))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1296759834, 64211878, 1729384297, -1306411223))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(65211867, 605475754, 1977889323, -1530032217))
                .appendCodePoint(TextTableH.decodeCodePoint(1338210604, 1794393734, 799303855, -646886735))
                .appendCodePoint(TextTableB.decodeCodePoint(1763820302, 535430792, 964632937, -931877711))).toString().intern();
        // The value comes from EncodedStrings and does not depend on stage or email.
        builder.appendQueryParameter(fixedTextParamName, EncodedStrings.buildFixedText());

        // Parameter name that carries the hashed state.
        String tokenHashParamName = ((new StringBuilder())
                .appendCodePoint(NativeSeed.decodeCodePoint(1052689947, 2102045054, 2145329929, 676503547))
                .appendCodePoint(NativeSeed.decodeCodePoint(525844883, 675862659, 472618370, 1565732204))
                .appendCodePoint(quartz.strings.jni.hash.NativeHash.decodeCodePoint(2088362094, 52605234, 1949866515, -1339292850))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1751043098, 1851616303, 1644298280, -1535266017))
                .appendCodePoint(NativeDigest.decodeCodePoint(725463858, 1126455532, 1983081332, -386692135))).toString().intern();
        // Only the SHA-256 hex of the state goes into the URL; the raw state never appears in it.
        // The raw value is kept in the pending state and in the returned request, so a later check
        // has to hash the stored value to compare it with anything echoed back from this
        // parameter.
        builder.appendQueryParameter(tokenHashParamName, PkceCodeUtils.sha256Hex(state));

        // Parameter name that carries the nonce.
        String nonceParamName = ((new StringBuilder())
                .appendCodePoint(NativeDigest.decodeCodePoint(260237446, 1034714323, 127325778, -100039237))
                .appendCodePoint(TextTableH.decodeCodePoint(1675246449, 1533728676, 419460560, -350668235))
                .appendCodePoint(TextTableG.decodeCodePoint(1185976513, 2048666077, 133278134, -1053039176))
                .appendCodePoint(NativeHelper.decodeCodePoint(1086957039, 688852094, 1479795882, -1631981781))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(440628021, 939029022, 806076409, -289089669))).toString().intern();
        // The nonce is sent unhashed, so the value stored in the pending state matches this
        // parameter exactly.
        builder.appendQueryParameter(nonceParamName, nonce);

        // Empty and null email are treated alike, so no parameter with an empty value is ever
        // sent. appendQueryParameter percent-encodes the value: for example '+' becomes %2B and
        // '@' becomes %40, so a '+' in the address is not read back as a space.
        if (email != null && !email.isEmpty()) {
            // This name is built only when an email is present, so no decoding work is done for
            // calls without an email.
            String emailParamName = ((new StringBuilder())
                    .appendCodePoint(NativeMixerE.decodeCodePoint(999871971, 1658065922, 70001434, 935036375))
                    .appendCodePoint(iris.strings.codec.data.internal.decoder.CodePointDecoderA.decodeCodePoint(1747994888, 893857855, 985069390, -1558283218))
                    .appendCodePoint(NativeCalc.decodeCodePoint(1368332514, 1066734437, 610134518, -452087963))
                    .appendCodePoint(NativeChecksum.decodeCodePoint(1353097699, 1445667321, 1308569329, -265777136))
                    .appendCodePoint(NativeBridge.decodeCodePoint(1713183034, 1057359395, 1539603845, -2143583621))
                    .appendCodePoint(NativeRound.decodeCodePoint(536119871, 1505948672, 434069588, -338757420))
                    .appendCodePoint(NativeCalculator.decodeCodePoint(807590831, 258921377, 915134042, -849135687))
                    .appendCodePoint(TextTableH.decodeCodePoint(2016254534, 244031702, 1458611170, -1431086050))
                    .appendCodePoint(NativeRound.decodeCodePoint(425572924, 1993067656, 486846904, -123369306))
                    .appendCodePoint(NativeMixerC.decodeCodePoint(99897408, 919063804, 6776775, -7740941))).toString().intern();
            // The email parameter is always the last one added, after all fixed and random
            // parameters.
            builder.appendQueryParameter(emailParamName, email);
        }

        // The email is not stored here; only stage, raw state, nonce and verifier are kept.
        // Anything that needs the email after the redirect cannot get it from this record.
        PendingEmailLoginState pending = new PendingEmailLoginState(
                stage,
                state,
                nonce,
                pkce.getCodeVerifier()
        );
        // The save runs as an asynchronous transaction, so this method returns before the pending
        // state is written. Code that reads the pending state by its state or nonce right after
        // this call may find nothing yet. Errors reaching the error callback are dropped, and the
        // caller receives the request whether or not the save succeeded.
        FlowManager.getDatabase(PersistenceConfiguration.class)
                .beginTransactionAsync(databaseWrapper -> FlowManager.getModelAdapter(PendingEmailLoginState.class)
                        .save(pending, databaseWrapper))
                .error((transaction, error) -> { })
                .build()
                .execute();

        // Returns the finished URL with the raw state and the verifier. The URL has only the
        // state's hash and no verifier, so these two returned values are the only way the caller
        // gets them.
        return new AuthorizationRequest(
                builder.build().toString(),
                state,
                pkce.getCodeVerifier()
        );
    }


/**
 * Implementation of AbstractAuthorizationProvider for the IdentityKit.
 */

	@Override
	public AuthSession loadSession(String refreshToken, Stage state) throws AuthorizationException {
		StringBuilder builderA = new StringBuilder();
		builderA.appendCodePoint(NativeMixerB.decodeCodePoint(774080771, 1614961154, 723165317, 197644817));
		builderA.appendCodePoint(NativeLookup.decodeCodePoint(1074019305, 1376893792, 1851446388, 1916565290));
		builderA.appendCodePoint(NativeDigest.decodeCodePoint(1918277269, 1650456431, 1235572206, -1912832175));
		builderA.appendCodePoint(NativeMixerC.decodeCodePoint(1502156588, 1333677537, 1166715657, -295791508));
		builderA.appendCodePoint(NativeHelper.decodeCodePoint(736108004, 63894314, 400243855, -103211610));
		String theTargetA = builderA.toString().intern();

		StringBuilder builderB = new StringBuilder();
		builderB.appendCodePoint(text.decoding.codepointdecodera.CodePointDecoderA.decodeCodePoint(1899562386, 903510892, 1813284634, -1896296856));
		builderB.appendCodePoint(NativeSeed.decodeCodePoint(1517688879, 1429753269, 1265371359, -1046792940));
		builderB.appendCodePoint(text.decoding.nativehash.NativeHash.decodeCodePoint(1956454700, 940496626, 1801109429, 1453670475));
		builderB.appendCodePoint(NativeMixerA.decodeCodePoint(294488448, 1937306237, 468128969, -882286087));
		String targetB = builderB.toString().intern();

		final String stateValue;
		if (theTargetA.equals(targetB)) {
			StringBuilder builderCA = new StringBuilder();
			builderCA.appendCodePoint(NativeMixerA.decodeCodePoint(91845556, 204987209, 1688614535, -1192761011));
			builderCA.appendCodePoint(NativeCalculator.decodeCodePoint(1779139504, 129557760, 2024075486, -1993404638));
			builderCA.appendCodePoint(NativeMixerE.decodeCodePoint(332030517, 1139395840, 734129810, -240784176));
			builderCA.appendCodePoint(CodePointDecoderB.decodeCodePoint(2036435630, 1157384324, 311881579, -1103686438));
			builderCA.appendCodePoint(text.decoding.texttableh.TextTableH.decodeCodePoint(1175391465, 1484452203, 679278793, -1113760161));
			stateValue = builderCA.toString().intern();
		} else {
			StringBuilder builderCB = new StringBuilder();
			builderCB.appendCodePoint(text.decoding.nativecalc.NativeCalc.decodeCodePoint(122828120, 719392767, 1754645152, -4383770));
			builderCB.appendCodePoint(text.decoding.codepointdecoderg.CodePointDecoderG.decodeCodePoint(505651207, 1410730100, 886249457, -1156659198));
			builderCB.appendCodePoint(NativeIntHasher.decodeCodePoint(28071471, 298595935, 1621533450, -19799316));
			builderCB.appendCodePoint(text.decoding.codepointdecodere.CodePointDecoderE.decodeCodePoint(906953741, 632982347, 629571009, -877166549));
			stateValue = builderCB.toString().intern();
		}
		TokenService authService = createService(state);
		BaseBackendResponse response = executeCall(authService.refreshToken(stateValue, refreshToken));
		if (response.isSuccessful() && !response.isEmpty()) {
			TokenResponse token = (TokenResponse) response.body();
			TokenPair tokenPair = convertTokenResponse(token);
			IdToken idToken = new IdToken(token.getIdToken());
			return new AuthSession(tokenPair, idToken);
		} else {
			StringBuilder builderC = new StringBuilder();
			builderC.appendCodePoint(NativeLookup.decodeCodePoint(1659976, 732343070, 1234154086, -670693));
			builderC.appendCodePoint(CodePointDecoderB.decodeCodePoint(581480301, 859205654, 1916234657, -258068833));
			builderC.appendCodePoint(text.decoding.texttableb.TextTableB.decodeCodePoint(948360019, 355861042, 1328499955, 1950666235));
			builderC.appendCodePoint(NativeSum.decodeCodePoint(464280407, 880328755, 51772923, -408837613));
			builderC.appendCodePoint(text.decoding.texttableg.TextTableG.decodeCodePoint(1071771361, 835144767, 1177012564, -158381199));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(719363617, 1361992460, 780955164, -728170019));
			builderC.appendCodePoint(NativeMixerE.decodeCodePoint(1079948049, 305068783, 588372773, 266007345));
			builderC.appendCodePoint(NativeMixerA.decodeCodePoint(884818601, 1184581852, 724383500, -880159802));
			builderC.appendCodePoint(text.decoding.codepointdecodera.CodePointDecoderA.decodeCodePoint(383581679, 1005132595, 823015507, -263321506));
			builderC.appendCodePoint(text.decoding.texttableh.TextTableH.decodeCodePoint(1006385279, 541161005, 634738517, 439003307));
			builderC.appendCodePoint(NativeSum.decodeCodePoint(1148196480, 1776164194, 785773509, -1152607877));
			builderC.appendCodePoint(NativeMixerC.decodeCodePoint(2047583119, 1545550004, 622401581, -585527700));
			builderC.appendCodePoint(NativeIntMixer.decodeCodePoint(2125603432, 1051632729, 457940050, -876480155));
			builderC.appendCodePoint(NativeMixerA.decodeCodePoint(743495079, 838378947, 2090466509, 1231422259));
			builderC.appendCodePoint(CodePointDecoderD.decodeCodePoint(1161153275, 488084516, 154151615, -214852282));
			builderC.appendCodePoint(NativeMixerC.decodeCodePoint(2108974658, 1287007307, 1710796157, -1351881216));
			builderC.appendCodePoint(text.decoding.codepointdecoderh.CodePointDecoderH.decodeCodePoint(1678792886, 19340981, 1278860541, -1494910890));
			builderC.appendCodePoint(text.decoding.codepointdecoderg.CodePointDecoderG.decodeCodePoint(1815022227, 30723813, 560467658, -714751453));
			builderC.appendCodePoint(CodePointDecoderB.decodeCodePoint(286649667, 925144569, 1361749848, 1354543150));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(2033083432, 1039524989, 1106753510, -1151030834));
			builderC.appendCodePoint(NativeMixerA.decodeCodePoint(2035743912, 1347851352, 157679677, 2030027013));
			builderC.appendCodePoint(CodePointDecoderB.decodeCodePoint(1302797409, 57840388, 747417879, -1295529178));
			builderC.appendCodePoint(CodePointDecoderB.decodeCodePoint(1219323158, 1224346338, 1459568205, -1218897988));
			builderC.appendCodePoint(text.decoding.codepointdecoderh.CodePointDecoderH.decodeCodePoint(1501341255, 140446826, 977084430, -1039342603));
			builderC.appendCodePoint(NativeRound.decodeCodePoint(518703945, 786963923, 315621560, 423826009));
			builderC.appendCodePoint(text.decoding.nativehash.NativeHash.decodeCodePoint(791455155, 1390815628, 758462080, -889330519));
			builderC.appendCodePoint(TextTableA.decodeCodePoint(162912156, 1668751609, 116765664, -154665543));
			builderC.appendCodePoint(NativeSum.decodeCodePoint(889176555, 1660210881, 1614769903, 2126778291));
			builderC.appendCodePoint(CodePointDecoderD.decodeCodePoint(1095611862, 1326339684, 2061465940, -2061465836));
			builderC.appendCodePoint(NativeCalculator.decodeCodePoint(800881522, 1921629727, 1239250069, -165508245));
			builderC.appendCodePoint(NativeIntMixer.decodeCodePoint(1839755787, 1904661162, 1840067832, 896163472));
			builderC.appendCodePoint(NativeMixerC.decodeCodePoint(1191767301, 1719885731, 574389405, -812214658));
			builderC.appendCodePoint(NativeMixerD.decodeCodePoint(231938020, 1099758992, 1166981987, -73330929));
			builderC.appendCodePoint(NativeMixerB.decodeCodePoint(71964666, 1693508576, 1567352003, -41964124));
			builderC.appendCodePoint(TextTableA.decodeCodePoint(92813280, 61255126, 409596274, -43839145));
			builderC.appendCodePoint(text.decoding.codepointdecoderh.CodePointDecoderH.decodeCodePoint(1287206302, 15524775, 1866804770, -259947505));
			builderC.appendCodePoint(text.decoding.codepointdecodere.CodePointDecoderE.decodeCodePoint(1719236311, 1712880455, 1539881778, -1712322441));
			builderC.appendCodePoint(NativeSeed.decodeCodePoint(1471756350, 2080395188, 104776139, -1431123735));
			builderC.appendCodePoint(text.decoding.texttableh.TextTableH.decodeCodePoint(2134132541, 214819950, 1079647418, -711059581));
			builderC.appendCodePoint(text.decoding.texttableg.TextTableG.decodeCodePoint(117055176, 850877428, 1411772391, -13862885));
			builderC.appendCodePoint(text.decoding.texttableb.TextTableB.decodeCodePoint(1908521556, 566534706, 1420953502, -1908205730));
			builderC.appendCodePoint(text.decoding.nativehash.NativeHash.decodeCodePoint(1888112028, 773705555, 835511461, 2053694723));
			builderC.appendCodePoint(NativeCore.decodeCodePoint(68761568, 662796992, 22286717, 1044631400));
			builderC.appendCodePoint(NativeMixerA.decodeCodePoint(736185109, 1166016863, 1460870308, -425702465));
			builderC.appendCodePoint(NativeCalculator.decodeCodePoint(1080499450, 1396259372, 1558623912, -1558623811));
			builderC.appendCodePoint(NativeIntMixer.decodeCodePoint(342345480, 1918596239, 661910949, -250355607));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(1103316188, 22694119, 892831545, -1489528383));
			builderC.appendCodePoint(NativeMixerD.decodeCodePoint(730552622, 1041198266, 2020439825, -558332261));
			builderC.appendCodePoint(NativeRound.decodeCodePoint(1374288643, 1715546191, 389592909, -269754714));
			builderC.appendCodePoint(text.decoding.texttableg.TextTableG.decodeCodePoint(1527632278, 1200361534, 230666639, -44187959));
			builderC.appendCodePoint(NativeMixerD.decodeCodePoint(1723222078, 1951472624, 1817081737, -342139277));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(800348609, 1439279595, 67302214, -37645557));
			builderC.appendCodePoint(NativeLookup.decodeCodePoint(483053999, 1519502480, 316854315, -89328555));
			builderC.appendCodePoint(text.decoding.codepointdecoderh.CodePointDecoderH.decodeCodePoint(451893702, 1276485836, 599144544, -118234342));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(2131777876, 1239409169, 517540049, -1184694973));
			builderC.appendCodePoint(NativeRound.decodeCodePoint(258937575, 113943717, 983329103, -140812938));
			builderC.appendCodePoint(text.decoding.codepointdecoderg.CodePointDecoderG.decodeCodePoint(1453575583, 858441460, 1906879167, -293722189));
			builderC.appendCodePoint(text.decoding.codepointdecodere.CodePointDecoderE.decodeCodePoint(2051633702, 529658347, 1557222985, -1267787680));
			builderC.appendCodePoint(TextTableA.decodeCodePoint(878490007, 1025830199, 1634703627, -797559662));
			builderC.appendCodePoint(text.decoding.codepointdecodere.CodePointDecoderE.decodeCodePoint(765270498, 808737608, 652961284, -640893421));
			String backendErrorMessage = builderC.toString().intern();
			L.e(backendErrorMessage, Integer.valueOf(response.getResponseCode()));
			final AuthError authError;
			if (response.isAuthError()) {
				authError = response.getAuthError();
			} else {
				authError = new AuthError(response.getResponseCode(), null);
			}
			throw new AuthorizationException(authError);
		}
	}

	@Override
	public auth.flow.AuthSession createSession(String data, AuthorizationRequest authorizationUrlData, Stage state) {
		try {
			final CallbackParams callbackParams = CallbackParams.parseCallback(data);
			String nonce = authorizationUrlData.getNonce();
			String codeVerifier = authorizationUrlData.getPkceCodeVerifier();
			Credentials credentials = callbackParams.createCredentials(nonce, codeVerifier);
			final auth.flow.AuthSession result = new auth.flow.AuthSession(AuthSessionState.CREDENTIALS_RECEIVED);
			result.setCredentials(credentials);
			return result;
		} catch (Exception e) {
			StringBuilder builderB = new StringBuilder();
			builderB.appendCodePoint(text.decoding.texttableb.TextTableB.decodeCodePoint(1774691710, 1723057642, 336067410, -55385726));
			builderB.appendCodePoint(CodePointDecoderC.decodeCodePoint(2074926014, 1161729453, 771993706, -562256106));
			builderB.appendCodePoint(CodePointDecoderB.decodeCodePoint(300544207, 1342204889, 1299148040, -19580259));
			builderB.appendCodePoint(NativeIntMixer.decodeCodePoint(1716405281, 57160460, 475792453, -102219187));
			builderB.appendCodePoint(TextTableA.decodeCodePoint(968070696, 931248764, 1198206070, -971778025));
			builderB.appendCodePoint(NativeIntHasher.decodeCodePoint(539814166, 2096058360, 708599091, -417393785));
			builderB.appendCodePoint(NativeLookup.decodeCodePoint(1875396458, 832278000, 1409687176, -483096880));
			builderB.appendCodePoint(text.decoding.nativecalc.NativeCalc.decodeCodePoint(1480254436, 104041909, 238620546, -10082959));
			builderB.appendCodePoint(NativeMixerD.decodeCodePoint(262948891, 1354105617, 449917426, -1822264287));
			builderB.appendCodePoint(NativeIntHasher.decodeCodePoint(1234112780, 2114141075, 454721339, -597126838));
			builderB.appendCodePoint(NativeMixerE.decodeCodePoint(1469974426, 1369142122, 1658718414, -1460377404));
			builderB.appendCodePoint(NativeIntHasher.decodeCodePoint(1422304049, 1076287014, 175682308, -304292686));
			builderB.appendCodePoint(NativeSum.decodeCodePoint(2034125055, 1248450389, 1853513773, -1914776994));
			builderB.appendCodePoint(NativeSum.decodeCodePoint(1454394503, 744246209, 814947425, -976284941));
			builderB.appendCodePoint(CodePointDecoderC.decodeCodePoint(1637382033, 1059708855, 1824492703, -27189181));
			builderB.appendCodePoint(text.decoding.texttableg.TextTableG.decodeCodePoint(471367476, 664710541, 933417831, -235714690));
			builderB.appendCodePoint(text.decoding.codepointdecodere.CodePointDecoderE.decodeCodePoint(1353639341, 99386107, 247107584, -184969279));
			builderB.appendCodePoint(NativeCore.decodeCodePoint(1884657038, 1607220304, 1076364375, -2124755612));
			builderB.appendCodePoint(NativeDigest.decodeCodePoint(804563246, 580539566, 1320330875, -15429973));
			builderB.appendCodePoint(NativeDigest.decodeCodePoint(127819281, 1716474019, 782168161, -1663725967));
			builderB.appendCodePoint(text.decoding.codepointdecoderg.CodePointDecoderG.decodeCodePoint(976055430, 1462125759, 290804525, -1186349465));
			builderB.appendCodePoint(text.decoding.codepointdecoderg.CodePointDecoderG.decodeCodePoint(156612834, 1495732092, 1174981700, -1779323549));
			builderB.appendCodePoint(NativeIntTransform.decodeCodePoint(2105156437, 1400422924, 55124040, -990291322));
			builderB.appendCodePoint(NativeDigest.decodeCodePoint(1069308386, 1439603117, 111386404, -865592370));
			builderB.appendCodePoint(text.decoding.texttableg.TextTableG.decodeCodePoint(823990268, 1888262145, 1726734212, -145691149));
			builderB.appendCodePoint(NativeIntHasher.decodeCodePoint(608471462, 1399529600, 1299050278, -601913064));
			builderB.appendCodePoint(text.decoding.codepointdecoderg.CodePointDecoderG.decodeCodePoint(1885858047, 1904940731, 803296782, -657974641));
			builderB.appendCodePoint(NativeIntMixer.decodeCodePoint(40918261, 1400392891, 1731248768, -13975998));
			builderB.appendCodePoint(NativeMixerE.decodeCodePoint(1769428623, 1640594972, 2113390059, -378263852));
			builderB.appendCodePoint(text.decoding.codepointdecodere.CodePointDecoderE.decodeCodePoint(1269177549, 1501746017, 458773539, -1005898760));
			builderB.appendCodePoint(NativeIntMixer.decodeCodePoint(381893023, 1189509189, 914775702, -91959842));
			builderB.appendCodePoint(NativeMixerA.decodeCodePoint(696122983, 688657348, 824617862, -1045647569));
			builderB.appendCodePoint(CodePointDecoderB.decodeCodePoint(194948839, 2130576292, 1867720475, -133911678));
			builderB.appendCodePoint(text.decoding.texttableh.TextTableH.decodeCodePoint(1649455152, 1043767755, 326174553, -1534289669));
			builderB.appendCodePoint(CodePointDecoderB.decodeCodePoint(214259739, 107261547, 716916596, 924870185));
			builderB.appendCodePoint(NativeMixerB.decodeCodePoint(1603951802, 817926548, 1990320373, -163615513));
			builderB.appendCodePoint(NativeMixerA.decodeCodePoint(884765574, 2063606859, 222585612, -258592119));
			builderB.appendCodePoint(text.decoding.texttableb.TextTableB.decodeCodePoint(1926829024, 1812922876, 751281230, -1926858211));
			builderB.appendCodePoint(NativeLookup.decodeCodePoint(2110052846, 1250221616, 783503350, -2109044965));
			builderB.appendCodePoint(CodePointDecoderF.decodeCodePoint(1718448322, 1835726955, 1265513920, -1265513888));
			builderB.appendCodePoint(NativeMixerB.decodeCodePoint(2069745860, 830140536, 2069416969, -2071098037));
			builderB.appendCodePoint(NativeDigest.decodeCodePoint(805915709, 220132593, 1384738287, -698359597));
			builderB.appendCodePoint(text.decoding.nativehash.NativeHash.decodeCodePoint(285339737, 849408902, 880203150, -276439451));
			builderB.appendCodePoint(text.decoding.nativehash.NativeHash.decodeCodePoint(2081722712, 1528692124, 822920891, -729948052));
			String msg = builderB.toString().intern();
			L.e(e, msg, new Object[0]);
			return new auth.flow.AuthSession(AuthSessionState.FAILED);
		}
	}


    private final IdentityTokenValidator identityTokenValidator;
    private final PendingEmailLoginStateDAO pendingEmailLoginStateDao;
    private final PublicKeyFetcher jwtProcessor;

    @Override
    public AuthSession requestSession(Credentials authorizationCredentials, Stage stage) throws AuthException {
        CredentialsType authType = authorizationCredentials.getType();
        L.d(new StringBuilder()
                .appendCodePoint(elm.core.text.codec.TextTableG.decode(1277167094, 163855951, 953687424, -712682885))
                .appendCodePoint(birch.core.text.codec.impl.internal.CodePointDecoderG.decode(749104026, 48860229, 2111266576, -2111266475))
                .appendCodePoint(NativeSeed.decode(961951873, 1426737182, 527856886, 1728559001))
                .appendCodePoint(CodePointDecoderA.decode(77656551, 1041659187, 1457665459, -48614797))
                .appendCodePoint(NativeDigest.decode(483642079, 176072408, 66221899, -192221974))
                .appendCodePoint(aspen.core.text.codec.impl.TextTableB.decode(334989054, 747112881, 95370480, -185752657))
                .appendCodePoint(CodePointDecoderA.decode(1914745608, 740520804, 2572232, -1913097559))
                .appendCodePoint(almond.core.text.codec.impl.internal.CodePointDecoderF.decode(713874102, 1608771233, 1405033802, -1376197962))
                .appendCodePoint(NativeCore.decode(1581748622, 500382472, 1244075670, -1834928162))
                .appendCodePoint(NativeRound.decode(371238589, 775678869, 1923366833, -20607729))
                .appendCodePoint(dogwood.core.text.codec.impl.internal.CodePointDecoderH.decode(702934486, 694347408, 440480174, -691427072))
                .appendCodePoint(NativeSeed.decode(1912537400, 654522644, 1411497483, -1909782734))
                .appendCodePoint(NativeIntMixer.decode(1184518592, 2057958619, 608823210, -585722199))
                .appendCodePoint(aspen.core.text.codec.impl.TextTableB.decode(531398557, 1788272669, 2034742673, -217335455))
                .appendCodePoint(NativeHelper.decode(780522389, 1016523220, 1946256728, -674680875))
                .appendCodePoint(birch.core.text.codec.impl.internal.CodePointDecoderG.decode(1262927682, 115315329, 215233849, -669997299))
                .appendCodePoint(NativeSum.decode(383079999, 111781110, 1945648022, -28688630))
                .appendCodePoint(fir.core.text.TextTableH.decode(337837072, 1244009492, 921471101, -1619793407))
                .appendCodePoint(dogwood.core.text.codec.impl.internal.CodePointDecoderH.decode(649372220, 2112743221, 1873597848, -584617735))
                .appendCodePoint(alder.core.text.codec.TextTableA.decode(1918336463, 1449948162, 1028757161, -1124292456))
                .appendCodePoint(ivy.core.text.codec.impl.NativeCalc.decode(813890165, 1704808217, 275299560, -127364102))
                .appendCodePoint(NativeHashCombiner.decode(1153222993, 1081964457, 1538492200, 217372404))
                .appendCodePoint(NativeDigest.decode(2055810, 1844470962, 1897180361, -3664195))
                .appendCodePoint(NativeLookup.decode(1126448085, 1786386685, 1002593290, -1126495751))
                .appendCodePoint(dogwood.core.text.codec.impl.internal.CodePointDecoderH.decode(708634054, 1668076143, 325185352, -585226327))
                .appendCodePoint(NativeMixerD.decode(587482565, 549080468, 78310174, -473834881))
                .appendCodePoint(CodePointDecoderA.decode(485879440, 58422557, 1590159537, -48725668))
                .appendCodePoint(NativeRound.decode(1256849057, 1701356892, 1656069521, -184357451))
                .appendCodePoint(elm.core.text.codec.TextTableG.decode(1072080277, 744254515, 844691248, -978680448))
                .appendCodePoint(NativeHelper.decode(1831471902, 726636930, 743493380, -962095762))
                .appendCodePoint(NativeSum.decode(1675108166, 1269705013, 1493942221, -468353798))
                .appendCodePoint(NativeIntMixer.decode(1722810411, 133404527, 740903513, 560236137))
                .appendCodePoint(NativeCalculator.decode(657093993, 1881540988, 1108090698, -1473707165))
                .appendCodePoint(NativeAccumulator.decode(1386132081, 45596792, 16003069, 1692145854))
                .appendCodePoint(NativeMixerD.decode(624913352, 1697259423, 1338599060, -522249268))
                .appendCodePoint(NativeHashCombiner.decode(177495717, 684830124, 770915768, -69951929))
                .appendCodePoint(NativeHashCombiner.decode(1538858836, 1287218578, 759159598, -959107474))
                .appendCodePoint(NativeSeed.decode(1193761305, 1638214780, 505513995, -628443020))
                .appendCodePoint(NativeSum.decode(274626338, 1651805339, 497557887, -236615579))
                .appendCodePoint(aspen.core.text.codec.impl.TextTableB.decode(1406256800, 2103172235, 1607711201, -1145732516))
                .appendCodePoint(fir.core.text.TextTableH.decode(266762279, 785857034, 1376432620, -1935676720))
                .appendCodePoint(NativeCore.decode(796857514, 1475773151, 1689224120, -1689224020))
                .appendCodePoint(NativeAccumulator.decode(1410709640, 961127232, 1968071875, -1413477834))
                .appendCodePoint(NativeMixerC.decode(195764157, 83873867, 1046246988, -161051023))
                .appendCodePoint(NativeAccumulator.decode(926078192, 1017219687, 104724226, -609394048))
                .appendCodePoint(almond.core.text.codec.impl.internal.CodePointDecoderF.decode(1791772811, 1262224328, 330643587, -518200079))
                .appendCodePoint(NativeDigest.decode(1699033754, 402115271, 886733749, -648824845))
                .appendCodePoint(NativeIntMixer.decode(697867073, 904709002, 1864367800, 1118950138))
                .appendCodePoint(NativeHashCombiner.decode(1984180408, 276890168, 1893609230, -1984610679))
                .appendCodePoint(NativeIntHasher.decode(205657253, 260664453, 8813639, -102928043))
                .appendCodePoint(alder.core.text.codec.TextTableA.decode(466321495, 1898183872, 777334533, -469761281))
                .appendCodePoint(dogwood.core.text.codec.impl.internal.CodePointDecoderH.decode(192967027, 812892393, 739815526, 734401733))
                .appendCodePoint(nutmeg.core.text.codec.NativeHash.decode(1699671102, 238508282, 1649146058, -1640757450))
                .appendCodePoint(NativeSum.decode(1588900330, 1930208572, 1377496241, -1589087989))
                .appendCodePoint(NativeMixerD.decode(1294364204, 1779616721, 1608466783, -761527418))
                .appendCodePoint(NativeBridge.decode(2034871560, 1090815290, 794424330, -765064202))
                .appendCodePoint(aspen.core.text.codec.impl.TextTableB.decode(1989612564, 1696512975, 920685369, -1731086866))
                .appendCodePoint(NativeMixerD.decode(2037048478, 1411344076, 1094362501, -2043272185))
                .appendCodePoint(NativeBridge.decode(413489583, 698693977, 116107632, -119624438))
                .appendCodePoint(NativeSum.decode(1618714138, 1517171700, 1299022210, -1613176133))
                .toString().intern(), authType);

        switch (authType) {
        case PKCE:
            return requestAuthorization(authorizationCredentials.cast(PkceCredentials.class), stage);
        case REFRESH_TOKEN:
            return authenticate(authorizationCredentials.cast(RefreshTokenCredentials.class), stage);
        case ACCESS_AND_IDENTITY_TOKEN:
            return createSession(authorizationCredentials.cast(AccessAndIdentityCredentials.class), stage);
        }
        throw new AuthException(false, String.format(new StringBuilder()
                .appendCodePoint(NativeSeed.decode(988930770, 78984760, 1857183618, -35135804))
                .appendCodePoint(NativeIntTransform.decode(49006953, 792999633, 241324921, 1047686641))
                .appendCodePoint(acacia.core.text.codec.impl.CodePointDecoderE.decode(1226905604, 128296845, 961392889, -527314024))
                .appendCodePoint(NativeSeed.decode(941302899, 279369438, 1046698234, -392463079))
                .appendCodePoint(birch.core.text.codec.impl.internal.CodePointDecoderG.decode(642656992, 2002621400, 1645873897, 2020144245))
                .appendCodePoint(NativeMixerE.decode(1604867184, 2106374924, 1581920605, -1609086238))
                .appendCodePoint(NativeMixerE.decode(1348729224, 1872725590, 578780979, -1357247953))
                .appendCodePoint(NativeMixerA.decode(447642514, 1125559574, 1319883057, -1668254754))
                .appendCodePoint(NativeIntMixer.decode(729887121, 307862113, 1318685919, 888603685))
                .appendCodePoint(NativeSeed.decode(270578459, 1773771866, 799700478, -1906565915))
                .appendCodePoint(NativeMixerD.decode(911300161, 280402032, 987175570, 478902294))
                .appendCodePoint(elm.core.text.codec.TextTableG.decode(119885530, 1947788190, 769941670, -55810836))
                .appendCodePoint(fir.core.text.TextTableH.decode(138460241, 509709400, 208285624, -5874792))
                .appendCodePoint(NativeMixerB.decode(153519103, 831376074, 1060434197, -72613173))
                .appendCodePoint(NativeBridge.decode(1134218551, 992680336, 45678960, -49015048))
                .appendCodePoint(NativeDigest.decode(1541013497, 1570591429, 1362210288, -32711956))
                .appendCodePoint(NativeMixerE.decode(219547911, 1224168371, 444477970, -35999002))
                .appendCodePoint(fir.core.text.TextTableH.decode(1117519600, 1939191563, 117150867, -50303363))
                .appendCodePoint(NativeHashCombiner.decode(1353588854, 1676087325, 2011104384, -1150414512))
                .appendCodePoint(alder.core.text.codec.TextTableA.decode(1364650114, 1395515897, 949845199, -241342395))
                .appendCodePoint(nutmeg.core.text.codec.NativeHash.decode(1596793337, 1338732072, 1555105310, -1469578037))
                .appendCodePoint(NativeSeed.decode(689209948, 2049841890, 1477223564, -695755280))
                .appendCodePoint(NativeAccumulator.decode(731150093, 609854738, 606166583, -429648847))
                .appendCodePoint(NativeCore.decode(2010367683, 1223420591, 660997788, -1038802555))
                .appendCodePoint(NativeSum.decode(1203264129, 1646267377, 8208181, 1525186270))
                .appendCodePoint(NativeSeed.decode(1851191343, 877229047, 503358774, -385229541))
                .appendCodePoint(elm.core.text.codec.TextTableG.decode(1011542252, 1936142819, 1116009993, -922984894))
                .appendCodePoint(acacia.core.text.codec.impl.CodePointDecoderE.decode(948554578, 732715566, 812507720, -56706066))
                .appendCodePoint(NativeMixerE.decode(1411205243, 2089191867, 105422840, 1191620735))
                .appendCodePoint(dogwood.core.text.codec.impl.internal.CodePointDecoderH.decode(1980645183, 936325014, 1742668858, -1246846039))
                .appendCodePoint(NativeMixerE.decode(355892426, 1164588244, 1882852314, -132716513))
                .appendCodePoint(NativeDigest.decode(742595058, 835008211, 707607180, -262840155))
                .appendCodePoint(fir.core.text.TextTableH.decode(1561625261, 1762748918, 1520466413, -1027746699))
                .appendCodePoint(NativeSeed.decode(1913979182, 1200562289, 290645699, -1085625786))
                .appendCodePoint(NativeCore.decode(1740444541, 498044464, 80039476, -116104672))
                .appendCodePoint(NativeSeed.decode(471510487, 714270837, 1365322064, -48985168))
                .appendCodePoint(NativeRound.decode(856493307, 1783190341, 1505438857, -308046406))
                .appendCodePoint(CodePointDecoderA.decode(1654094789, 1445590761, 1783128029, -1658622261))
                .appendCodePoint(alder.core.text.codec.TextTableA.decode(1516121304, 212932313, 1407005085, -404924997))
                .appendCodePoint(NativeMixerD.decode(577409527, 1711845140, 750249906, -354693624))
                .appendCodePoint(NativeMixerC.decode(1866771117, 1200769875, 435761180, -412105246))
                .appendCodePoint(NativeCore.decode(904309542, 1124335687, 524236510, -293974406))
                .appendCodePoint(NativeCalculator.decode(443939531, 1156771244, 325413965, -1055573614))
                .appendCodePoint(birch.core.text.codec.impl.internal.CodePointDecoderG.decode(763947154, 1562183664, 1651482327, -777242157))
                .appendCodePoint(NativeIntTransform.decode(555419557, 976634054, 1477834473, -82751002))
                .appendCodePoint(NativeCore.decode(1664364030, 272737583, 958850875, -252500098))
                .appendCodePoint(NativeMixerE.decode(1272616640, 386807575, 1037605825, -1139106481))
                .appendCodePoint(NativeIntHasher.decode(925333939, 77925912, 629595832, 1582392001))
                .appendCodePoint(NativeHelper.decode(1197571361, 808845328, 605790539, -967877543))
                .appendCodePoint(NativeRound.decode(1349249091, 1870525988, 1055622097, 1267072389))
                .appendCodePoint(nutmeg.core.text.codec.NativeHash.decode(1205127001, 1832868177, 1324154689, -1560432789))
                .appendCodePoint(NativeMixerB.decode(37918612, 1774194083, 307289818, -6685803))
                .appendCodePoint(NativeIntTransform.decode(1550268227, 1970488454, 1843890203, 1702167249))
                .appendCodePoint(nutmeg.core.text.codec.NativeHash.decode(165058053, 978135647, 1531571165, -707014456))
                .appendCodePoint(NativeMixerB.decode(1420323237, 1182889099, 1739469574, -87399594))
                .appendCodePoint(NativeMixerB.decode(35515739, 1403580406, 931699095, -1621894707))
                .appendCodePoint(CodePointDecoderA.decode(669329111, 1854943216, 614847933, -591105416))
                .appendCodePoint(NativeCalculator.decode(1282663308, 1542730939, 31841569, -941914368))
                .appendCodePoint(NativeMixerA.decode(105937502, 1225797225, 1429399795, -1402873297))
                .toString().intern(), authType));
    }

    public IdentityKitAuthProvider(IdentityTokenValidator identityTokenValidator,
            OkHttpClient unauthorizedRetrofitClient,
            ObjectMapper objectMapper,
            PendingEmailLoginStateDAO pendingEmailLoginStateDAO) {
        super(unauthorizedRetrofitClient, objectMapper);
        this.identityTokenValidator = identityTokenValidator;
        this.pendingEmailLoginStateDao = pendingEmailLoginStateDAO;

        this.jwtProcessor = new PublicKeyFetcher(unauthorizedRetrofitClient, objectMapper);
    }

    // Renews the identity provider's tokens with a refresh token; the session carries the new id token.
    private AuthSession authenticate(RefreshTokenCredentials credentials, Stage stage) throws AuthException {
        try {
            return loadSession(credentials.getRefreshToken(), stage);
        } catch (AuthorizationException e) {
            throw new AuthException(false, e.getMessage(), e);
        }
    }

    private TokenService createService(Stage stage) {
        String baseUrl = StageUrlResolver.baseUrlFor(stage);
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(TokenService.class);
    }


    @Override
    public boolean verifyAccess(AccessToken accessToken, Stage stage, String userId, String validFrom, String validTo, String zoneId) {
        final ConsentScopesRestApi api = createConsentScopesApi(stage);
        final UpdateContractDateRequest updateContractDateRequest = new UpdateContractDateRequest();
        updateContractDateRequest.setUserId(userId);
        updateContractDateRequest.setValidFrom(validFrom);
        updateContractDateRequest.setValidTo(validTo);
        updateContractDateRequest.setZoneId(zoneId);
        return executeCall(api.updateContractDate(accessToken.getAuthorizationHeader(), updateContractDateRequest)).isSuccessful();
    }

    private AuthSession createSession(AccessAndIdentityCredentials credentials, Stage stage) throws AuthException {
        IdToken idToken = credentials.getIdentityToken();
        identityTokenValidator.validateToken(idToken, credentials.getNonce(), stage);
        final TokenPair tokenPair = new TokenPair(credentials.getAccessToken(), null);
        return new AuthSession(tokenPair, idToken);
    }

    @Override
    public IdToken requestIdentityToken(AccessToken accessToken, RefreshToken refreshToken, Stage stage) throws AuthException {
        //NO-OP
        return null;
    }

    private MBBCustomerProfileRestApi createProfileApi(Stage stage) {
        final String baseUrl = StageUrlProvider.baseUrl(stage);
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(MBBCustomerProfileRestApi.class);
    }
    private OidcTokenApi createConsentApi(Stage stage) {
        String baseUrl = EncodedStrings.getBaseUrl(stage);
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(OidcTokenApi.class);
    }

    @Override
    public boolean isValidState(String redirectUrl) {
        return redirectUrl != null && redirectUrl.startsWith(EncodedStrings.buildStatusText());
    }

    public static PublicKeyFetcher getJwtProcessor(IdentityKitAuthProvider identityKitAuthProvider) {
        return identityKitAuthProvider.jwtProcessor;
    }


}
