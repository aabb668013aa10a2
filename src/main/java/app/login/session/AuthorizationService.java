package app.login.session;

import agw.ibhtixpj.vdxzdx.mqegabzgsnd.tGmPjZJxTl;

import aimjgf.fxppw.fpr.mhpxotiodu.tdfzrwqod.nDakrbce;

import anvfczorsgs.eqogzyuxzoo.fvbylyavf.gzdu.zebleqibnr.MfO;

import auth.flow.AuthException;
import auth.flow.AuthService;
import auth.flow.DefaultAuthException;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.AuthSession;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;
import app.auth.errors.AuthorizationException;
import app.backend.service.error.model.ServiceError;
import common.annotation.marker.Generated;

import avwlgqc.zpvekwnj.zlpqzncy.bdkjjzfkw.tvvdbyrmffn.zgrbtnw.GkmWFcJlZiE;

import bjmiaicly.qwftugv.tiod.nhktibdyap.mpljiepuiqy.gcngph.zkHt;

import com.google.common.base.Optional;

import de.tellero.carnet.app.account.authorization.AuthorizationInfo;
import de.tellero.carnet.app.account.authorization.AuthorizationInfoPair;
import de.tellero.carnet.app.account.authorization.LoginResult;
import de.tellero.carnet.app.account.authorization.LoginResultBuilder;
import de.tellero.carnet.app.account.authorization.credentials.IdentityTokenCredentials;
import de.tellero.carnet.app.account.authorization.credentials.RefreshTokenCredentials;
import de.tellero.carnet.app.account.authorization.provider.mbb.MbbTokenProvider;
import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.profile.model.UpdateMbbStatusDataModel;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.backend.AbstractBackendService;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.backend.LoginRequest;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.persistence.UserDAO;
import de.tellero.carnet.app.utils.L;
import app.login.session.auth.model.LoginErrorType;

import deykq.qwcovqabbtz.jtutkmr.gtomalxozro.hyhtb.bxwint.ndBf;

import ernepvoglo.ubmsbnhctns.lyqfvdpldqo.telram.jxLtl;

import faucm.qkyvzgo.qkthndv.srA;

import frrzv.gdbceot.tiytbulpnj.pnzst.foa.oip.MszQvXfp;

import app.jni.calc.purSdhha;

import java.util.Set;

import app.jni.digest.yWPSPaLKZV;

import seed.jni.bridge.ops.impl.entry.XQTBeMYZlr;

import app.jni.round.yABMMoZOKI;

import app.jni.lookup.sYCEzH;

import sum.jni.bridge.ops.impl.VrdybdK;

import app.jni.hash.wPnMmJ;

import org.joda.time.LocalDate;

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
public class AuthorizationService extends AbstractBackendService {
    private final Set<IdentityProvider> identityProviders;
    private final AuthService mbbAuthorizationProvider;
    private final UserProfileService userProfileService;
    private final SessionContext sessionContext;
    private final UserDAO userDao;

    public AuthorizationService(final Set<IdentityProvider> identityProviders, final AuthService mbbAuthorizationProvider, final UserProfileService userProfileService, final SessionContext sessionContext, final UserDAO userDao) {
        super(new CancelJobsContext());
        this.identityProviders = identityProviders;
        this.mbbAuthorizationProvider = mbbAuthorizationProvider;
        this.userProfileService = userProfileService;
        this.sessionContext = sessionContext;
        this.userDao = userDao;
    }

    private Optional<AuthService> findProviderForStage(final Stage stage) {
        for (final IdentityProvider identityProvider : this.identityProviders) {
            if (identityProvider.isResponsibleForStage(stage)) {
                return Optional.of(identityProvider.authorizationProvider);
            }
        }
        return Optional.absent();
    }

    public synchronized LoginResult login(final LoginRequest loginRequest) {
        final Stage stage = loginRequest.getStage();
        final LoginResultBuilder resultBuilder = LoginResultBuilder.empty();
        final Optional<AuthService> authorizationProviderOpt = this.findProviderForStage(stage);
        if (!authorizationProviderOpt.isPresent()) {
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1602769965, 1052757441, 1153483064, -1475397202));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(160162023, 1531783744, 553936523, -148836793));
            sb.appendCodePoint(oES.IgTpNz(2126645462, 840474132, 1706432516, -2124636442));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1994558187, 1897378242, 1285376563, -1285155379));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1014610256, 1226151359, 2052394129, -930230382));
            sb.appendCodePoint(WQk.WCERdfv(23956251, 314278610, 1118890931, -1841089797));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(2045457639, 1361207157, 1264247540, -1045242583));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(273016559, 1567989861, 30815806, -18678037));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(498736703, 549129096, 956733084, -172101044));
            sb.appendCodePoint(WQk.WCERdfv(1192549364, 1016236119, 1375471876, -1375471844));
            sb.appendCodePoint(wPnMmJ.NwAh(693051566, 2025898949, 679006282, -537407914));
            sb.appendCodePoint(wPnMmJ.NwAh(855827615, 769032431, 816080353, -1241310689));
            sb.appendCodePoint(nDakrbce.MqQ(2050101976, 1748725594, 1009384009, -2050112993));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1260588275, 1753346275, 445235170, -298007009));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1361567473, 646465625, 1666891537, -1369557653));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(1251985108, 590916004, 1802167534, -1045289194));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1770128882, 2105536017, 1369248435, -1598988730));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(663807882, 1518608848, 1189554706, -479789968));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1426109421, 2099735584, 943832614, -414884099));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(403307656, 281896086, 744088227, -409314934));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(2039676674, 606915086, 506107515, -1032784779));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1638063357, 82287672, 2089152850, -1897755353));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1814602269, 540446047, 2002114964, -499955058));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(1333335266, 1780092202, 32191529, -1332237039));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1282242525, 912528571, 1238519676, -1236663708));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(438915754, 1189527897, 1689214516, -246436317));
            sb.appendCodePoint(wPnMmJ.NwAh(1469559115, 1734981685, 403512512, -477782858));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1148576156, 561406008, 1305345164, -331081864));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(2133451481, 82174891, 1685817667, -451427775));
            sb.appendCodePoint(byrF.BfDnRgok(1624791901, 575522425, 1446116497, 902321555));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(905256347, 1599659599, 1741655825, 795343759));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1407573938, 802755099, 1166319624, -1309892223));
            sb.appendCodePoint(nDakrbce.MqQ(1964932537, 2000874251, 2101021209, -1828175934));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(665526357, 581507558, 441239834, -400367689));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(354105540, 1262297410, 2089821525, -360757137));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(790929489, 1232565022, 672284883, -504711533));
            sb.appendCodePoint(sYCEzH.LhjEGw(1918885463, 1607288680, 110668261, -909994741));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1770425017, 456020763, 682155189, -1103805589));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(1311474838, 888560055, 910522369, -261156412));
            sb.appendCodePoint(nDakrbce.MqQ(1126522577, 874382084, 1054641499, -455425625));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(531141334, 72942019, 1935458328, -535181881));
            L.e(sb.toString().intern(), stage);
            return LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED).getLoginResult();
        }
        IdToken identityToken;
        try {
            final AuthSession session = authorizationProviderOpt.get().requestSession(loginRequest.getCredentials(), stage);
            resultBuilder.withSession(session);
            identityToken = session.getIdentityToken();
        }
        catch (DefaultAuthException authException) {
            L.e(authException);
            return LoginResultBuilder.ofLoginError(LoginErrorType.TOKEN_INVALID).getLoginResult();
        }
        catch (AuthException e) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1911197092, 773055469, 462791181, 1913527846));
            sb2.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(526505256, 462776801, 215037714, -461099507));
            sb2.appendCodePoint(zkHt.oAaiWEXeGpP(636461275, 1938332100, 959055171, -203827869));
            sb2.appendCodePoint(xBpIMXxf.zHzvxvtCQE(8202746, 1057061296, 1528977461, 1578245229));
            sb2.appendCodePoint(JjtIiKTYSyx.Zvbke(382471551, 1977831171, 559058214, -380315019));
            sb2.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1670810627, 246096152, 1048456622, -802847838));
            sb2.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(820236836, 2038175481, 579322073, -137456878));
            sb2.appendCodePoint(zkHt.oAaiWEXeGpP(1552808802, 67845756, 769628448, -26215217));
            sb2.appendCodePoint(WQk.WCERdfv(904537300, 2043008729, 1871473583, -2112695563));
            sb2.appendCodePoint(WQk.WCERdfv(1612701581, 1422252856, 1715676958, -1291046641));
            sb2.appendCodePoint(sYCEzH.LhjEGw(1835772299, 2094149107, 158529630, -1030037535));
            sb2.appendCodePoint(jxLtl.WVikTQhfBXG(1763748609, 154389064, 1816637349, -1095860921));
            sb2.appendCodePoint(JjtIiKTYSyx.Zvbke(1893665932, 1182419895, 1656530308, -604724219));
            sb2.appendCodePoint(MfO.lamOZFahPb(1404966824, 1307426769, 690734074, -922422948));
            sb2.appendCodePoint(aDqmtr.otLZTKuw(894304329, 2074547775, 44078377, 176335259));
            sb2.appendCodePoint(WQk.WCERdfv(1402111446, 1363040893, 1560250583, -1431658389));
            sb2.appendCodePoint(nDakrbce.MqQ(608220001, 636450877, 940537288, 770038986));
            sb2.appendCodePoint(sYCEzH.LhjEGw(1078382045, 1154684754, 2115698437, -465977765));
            sb2.appendCodePoint(MszQvXfp.lfTWRAd(1102524786, 1110633452, 1026546691, -1101990104));
            sb2.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(2114793146, 423875246, 576737406, -1071016665));
            sb2.appendCodePoint(zkHt.oAaiWEXeGpP(672255250, 1355092050, 2115431454, -1788349982));
            sb2.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1700510348, 1413104556, 241402350, -627036366));
            sb2.appendCodePoint(wAGhF.nhZOeNJSy(1619806708, 1639142763, 226233354, -39362416));
            sb2.appendCodePoint(purSdhha.YwNEsfhDDOV(634075368, 622012023, 319570982, -252739318));
            sb2.appendCodePoint(ZBIPDkGiFC.liG(1939992951, 1454312182, 1709739923, -706118735));
            sb2.appendCodePoint(ndBf.vWqy(1291035047, 1862159582, 37763009, -1181960795));
            sb2.appendCodePoint(tGmPjZJxTl.NtLLr(1174852480, 537823911, 833985614, -626562376));
            sb2.appendCodePoint(rvggIciZmy.OQqaNPzjO(932806238, 1693132534, 1951281366, -49982794));
            sb2.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1459278963, 1404991588, 139025325, -704085840));
            sb2.appendCodePoint(wVKMNeL.frqXPnUr(1221444143, 1693103064, 2018181676, -334213808));
            sb2.appendCodePoint(VrdybdK.hOQhDpoGn(1657602028, 122638501, 1134240815, -1236527986));
            sb2.appendCodePoint(oES.IgTpNz(513009647, 499234605, 216406834, -269361696));
            sb2.appendCodePoint(rvggIciZmy.OQqaNPzjO(746000260, 265283657, 28408309, -581775004));
            sb2.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1086372081, 1644948398, 981452793, -163921355));
            sb2.appendCodePoint(MfO.lamOZFahPb(2115401768, 1037215501, 1237855390, -505407314));
            sb2.appendCodePoint(wPnMmJ.NwAh(1457853770, 258641639, 1630251214, -303902012));
            sb2.appendCodePoint(VrdybdK.hOQhDpoGn(2008211586, 933455621, 1808945589, -964220632));
            sb2.appendCodePoint(srA.zfYtc(1381500790, 310987962, 1793477622, -955873596));
            sb2.appendCodePoint(zkHt.oAaiWEXeGpP(677207211, 925191018, 310471399, -322941299));
            sb2.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1673362942, 1164456773, 923931649, -1380249300));
            sb2.appendCodePoint(VrdybdK.hOQhDpoGn(1963420648, 975892189, 2063686684, -391836210));
            sb2.appendCodePoint(ndBf.vWqy(1728232850, 113057468, 897025319, -1740876552));
            sb2.appendCodePoint(wAGhF.nhZOeNJSy(41055901, 1579120969, 995216337, -1901186001));
            sb2.appendCodePoint(MszQvXfp.lfTWRAd(1893004561, 2106049709, 546453779, -959604689));
            sb2.appendCodePoint(byrF.BfDnRgok(545213835, 789068107, 2139327401, 1508654056));
            L.e(e, sb2.toString().intern(), new Object[0]);
            if (e.isNetworkError()) {
                return LoginResultBuilder.ofLoginError(LoginErrorType.NETWORK_UNAVAILABLE).getLoginResult();
            }
            return LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED).getLoginResult();
        }
        final UserProfile userProfile = this.userProfileService.loadUserProfile(identityToken.getPayloadClaim(), resultBuilder.getIdentityProviderTokens().getTokenPair().getAccessToken(), stage);
        if (userProfile.isBlocked()) {
            return LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED).getLoginResult();
        }
        if (!userProfile.isSuspended() && !userProfile.isDeactivated()) {
            resultBuilder.withUserProfile(userProfile);
            if (userProfile.isComplete() && userProfile.hasMbbUserId()) {
                final StringBuilder sb = new StringBuilder();
                sb.appendCodePoint(MszQvXfp.lfTWRAd(529442490, 1436487224, 323614181, -19227434));
                sb.appendCodePoint(JjtIiKTYSyx.Zvbke(259527572, 1783491055, 1389820346, -224253053));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1531447149, 66045221, 850300200, -1035179177));
                sb.appendCodePoint(oES.IgTpNz(1722333623, 1785428809, 1252475180, -555182373));
                sb.appendCodePoint(tGmPjZJxTl.NtLLr(1159073191, 1115002294, 1715630540, -729864114));
                sb.appendCodePoint(sYCEzH.LhjEGw(1710528321, 532650080, 713528512, 705312377));
                sb.appendCodePoint(MfO.lamOZFahPb(615277774, 2076825231, 988224346, -342501427));
                sb.appendCodePoint(srA.zfYtc(69340492, 48286258, 1741663628, -1741663596));
                sb.appendCodePoint(MszQvXfp.lfTWRAd(887768223, 760597785, 1810163842, -887397232));
                sb.appendCodePoint(ZBIPDkGiFC.liG(156457446, 1591516977, 1824540655, -1013708521));
                sb.appendCodePoint(oES.IgTpNz(11082180, 245479746, 1731743298, -5463402));
                sb.appendCodePoint(yWaJQHv.dGTxdNcm(326408458, 922924636, 2021218117, -320806698));
                sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1649132396, 1435830348, 370009983, -1656093267));
                sb.appendCodePoint(tGmPjZJxTl.NtLLr(148367220, 1174048639, 472165878, -133211391));
                sb.appendCodePoint(WQk.WCERdfv(1861474877, 37170091, 1794357029, 1332083327));
                sb.appendCodePoint(WOjKZ.SSnYvculVQ(580122942, 268665624, 1552366842, -145701136));
                sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(506563773, 1010226919, 1639788190, -511481411));
                sb.appendCodePoint(zkHt.oAaiWEXeGpP(2086711309, 1575919433, 1438572184, -1768551308));
                sb.appendCodePoint(wVKMNeL.frqXPnUr(1796800991, 1891789154, 770834419, -417469639));
                sb.appendCodePoint(aDqmtr.otLZTKuw(391961535, 1933468034, 357904485, -220969659));
                sb.appendCodePoint(ndBf.vWqy(1777250583, 1501814051, 1378190659, -1130741072));
                sb.appendCodePoint(wPnMmJ.NwAh(440207456, 1275235639, 1490361689, -967323749));
                sb.appendCodePoint(wAGhF.nhZOeNJSy(1818054331, 2051818886, 86407519, -120881441));
                sb.appendCodePoint(oES.IgTpNz(1778724078, 1269179439, 567608848, -1117680585));
                sb.appendCodePoint(MfO.lamOZFahPb(1585443373, 1707098658, 64386210, -685127907));
                sb.appendCodePoint(wVKMNeL.frqXPnUr(342400637, 234655238, 1333706239, -312054290));
                sb.appendCodePoint(wWnVS.vcNwHMIE(1525428985, 1222729724, 329150227, -1391563113));
                sb.appendCodePoint(VrdybdK.hOQhDpoGn(1617199768, 1125342619, 1023843174, -1621763910));
                sb.appendCodePoint(nDakrbce.MqQ(152262199, 265284326, 953042291, -100872162));
                sb.appendCodePoint(wVKMNeL.frqXPnUr(90434810, 1133654029, 298997265, -7621244));
                sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1111857804, 51651804, 925658602, -1111132963));
                sb.appendCodePoint(purSdhha.YwNEsfhDDOV(680701965, 1569090877, 215708426, -160453924));
                sb.appendCodePoint(wAGhF.nhZOeNJSy(348847369, 106470015, 1764579238, -919258105));
                sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1242118549, 1079750383, 2128934942, -982354788));
                sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(2050778878, 734103144, 1865755678, -1702338152));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(40521924, 290055753, 1697652699, -1697445851));
                sb.appendCodePoint(yWaJQHv.dGTxdNcm(712901707, 857437866, 590121381, -1959488182));
                L.d(sb.toString().intern());
                return this.routeLoginRequest(loginRequest, resultBuilder, identityToken).getLoginResult();
            }
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(wVKMNeL.frqXPnUr(1695966212, 1634926924, 397917130, -171337031));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(240711799, 522534973, 869452736, -168461867));
            sb.appendCodePoint(WQk.WCERdfv(1699849322, 1314118789, 78673331, -13657718));
            sb.appendCodePoint(byrF.BfDnRgok(1885177192, 717419308, 73587470, -10343346));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1282679696, 900998421, 1891097128, -1200896155));
            sb.appendCodePoint(sYCEzH.LhjEGw(1917690495, 585752333, 36684618, -1556696295));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1569959834, 2132698842, 733478037, -775681246));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(447904858, 1847279018, 1188361406, -393613956));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1305175150, 1566224366, 1559624535, -1299278587));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1617228283, 1182841739, 770066241, 1065947896));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(971885257, 1634149506, 958926178, -555895429));
            sb.appendCodePoint(srA.zfYtc(1194409781, 77992217, 702937349, -1225698791));
            sb.appendCodePoint(wPnMmJ.NwAh(1279007060, 333626458, 1000811633, 521823696));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(557675507, 554558708, 711208096, 1160246508));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1561006171, 306588433, 138791765, 2140594719));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(1614709690, 1014831240, 283095599, -1616676787));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(944968102, 86646100, 697163026, -225405002));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1846004567, 1993335113, 1009929807, -277597670));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(988848422, 84812027, 714304605, -32130396));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(600785082, 1944299028, 1237506359, -515570838));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(2077689584, 1151545498, 581551362, -2077862720));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(268512106, 89307036, 1412660289, -245354310));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(176485839, 1008660056, 1967188113, 1723799407));
            sb.appendCodePoint(MfO.lamOZFahPb(1733351345, 523767633, 924764947, 952162865));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(263218655, 886862402, 737606640, -256944991));
            sb.appendCodePoint(oES.IgTpNz(996540605, 155879864, 1314290819, -994623920));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1325132755, 1529223999, 605749078, 117867697));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(920103191, 1452420020, 2069002782, -602298590));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(127722946, 1673638429, 1905286772, -53474098));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(2000724771, 977259885, 1919442489, -2004300985));
            sb.appendCodePoint(wWnVS.vcNwHMIE(2142345445, 1387398429, 1140516263, -2142041644));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(763027512, 1733454265, 1130191203, -338119337));
            sb.appendCodePoint(sYCEzH.LhjEGw(977837064, 724336661, 373826063, -717753008));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1344750911, 2072642570, 1020102494, -712962185));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(1793486167, 1148939140, 18408743, -1788314770));
            sb.appendCodePoint(wPnMmJ.NwAh(1852414592, 1365381115, 1486022634, -1314600290));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(36567761, 1190143239, 938355688, -1889586411));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1439206153, 1783374231, 1032180484, -91116790));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(915963793, 309696777, 2006181396, -212853890));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(202957518, 335708946, 1110663329, -129501801));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(426704888, 1040015094, 976600209, -1682088410));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(2062593529, 537807233, 2126582781, 1262414851));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1395644800, 220599658, 1498224711, -1399170370));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1829346447, 1220719798, 332790969, -1832233104));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(87942054, 1494093350, 1339985259, -71370487));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(1999256719, 1544936117, 1964812171, -2000552935));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1507889437, 1998308225, 1149423544, -170734417));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(1927896276, 265231787, 989103086, -846081009));
            sb.appendCodePoint(wPnMmJ.NwAh(159949141, 301129331, 1147087906, -1618799359));
            sb.appendCodePoint(MfO.lamOZFahPb(544115424, 1146658710, 55485619, -543702044));
            sb.appendCodePoint(srA.zfYtc(1076785019, 699324, 1259363185, -1837828657));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1630818140, 1402568842, 225565175, -164541256));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(454387294, 839183779, 1158402460, -205324703));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(1880287920, 1066665681, 142372691, -1374939601));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(497705591, 346220250, 27396096, -160372911));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(887971891, 86079984, 250674299, -85308017));
            sb.appendCodePoint(nDakrbce.MqQ(966792941, 1022468515, 1673317010, -623133141));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(700830929, 1106777298, 1545313912, 1656260));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1010509908, 1222959359, 1793304980, -1868468198));
            sb.appendCodePoint(wPnMmJ.NwAh(1358746549, 1254623047, 1513786953, 738236882));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(693197477, 140411572, 1256340180, -116893384));
            sb.appendCodePoint(ndBf.vWqy(2112985753, 69791582, 373136720, -99062000));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(833811013, 238090387, 931413107, -651616458));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(2142235044, 1714731103, 1234376758, -423935177));
            sb.appendCodePoint(MfO.lamOZFahPb(1498875652, 1128988057, 1454759160, -568143083));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(396994475, 135507585, 882255258, 3138421));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(1196487366, 203642354, 2133334652, -749752396));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1548957197, 1934090282, 2094142632, -1161832871));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(1318451678, 379152636, 683441148, -246488932));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(222219771, 811033132, 906497783, -1828894577));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(174999849, 700721045, 292210315, 581466082));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(13276728, 2125337918, 230129287, -5372195));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(351739001, 1470789982, 263803078, -259234611));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1258393869, 929880008, 1777033259, -1435293907));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1429511204, 1906877185, 671247638, -27243014));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(534097620, 59969111, 1954231277, -154477729));
            sb.appendCodePoint(wWnVS.vcNwHMIE(1982909560, 1055233916, 1132248228, -154270173));
            sb.appendCodePoint(aDqmtr.otLZTKuw(1036347658, 54551724, 1852972640, -812613377));
            sb.appendCodePoint(WQk.WCERdfv(1774082766, 542474982, 257522337, 817116878));
            sb.appendCodePoint(wWnVS.vcNwHMIE(1147345726, 391131724, 1867767084, -875591502));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(2068563897, 1225370232, 846207006, -185115770));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1347801278, 750119130, 1805110838, -1030601942));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(1253242579, 852571761, 706283801, -309929662));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(183148508, 1041577802, 339891257, -88683917));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(54361255, 1688070894, 333650945, -619137271));
            sb.appendCodePoint(wPnMmJ.NwAh(904087512, 243269813, 83080805, -701972358));
            L.i(sb.toString().intern());
            return resultBuilder.markProfileIncomplete().getLoginResult();
        }
        return LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED).getLoginResult();
    }

    private LoginResultBuilder routeLoginRequest(final LoginRequest loginRequest, final LoginResultBuilder resultBuilder, final IdToken identityToken) {
        final Stage stage = loginRequest.getStage();
        if (loginRequest.isEmailLogin()) {
            final PersistentUser user = this.userDao.findUserWithEMail(loginRequest.getEmail());
            if (user != null) {
                return this.loginWithStoredToken(resultBuilder, user.getEncryptedRefreshTokenForMBB(), stage);
            }
            return LoginResultBuilder.ofLoginError(LoginErrorType.USER_NOT_FOUND);
        }
        else {
            return this.loginWithIdentityToken(resultBuilder, identityToken, stage);
        }
    }

    private LoginResultBuilder loginWithIdentityToken(final LoginResultBuilder resultBuilder, final IdToken identityToken, final Stage stage) {
        final IdentityTokenCredentials credentials = new IdentityTokenCredentials(identityToken);
        try {
            resultBuilder.withMbbTokens(this.mbbAuthorizationProvider.requestSession(credentials, stage).getTokenPair());
            return resultBuilder;
        }
        catch (AuthException authException) {
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(MszQvXfp.lfTWRAd(6193535, 456963896, 1278927027, -8058462));
            sb.appendCodePoint(nDakrbce.MqQ(1504089811, 483001737, 1557956584, -683997138));
            sb.appendCodePoint(sYCEzH.LhjEGw(1324711324, 1316497827, 1311763967, -778282261));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1511742464, 109253198, 1987329354, -1517264232));
            sb.appendCodePoint(wPnMmJ.NwAh(1801516637, 876321994, 1090412484, -1676891243));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(273870560, 1121797153, 336086117, 989028498));
            sb.appendCodePoint(ndBf.vWqy(1910603357, 1307269638, 708407230, -1909737377));
            sb.appendCodePoint(sYCEzH.LhjEGw(1199838034, 1834130355, 534596392, -770633074));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(213864098, 895128686, 1638709872, -1638709756));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(805569198, 1448049037, 954836632, -922147616));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(353992352, 1634437588, 708427326, -43847177));
            sb.appendCodePoint(byrF.BfDnRgok(1850573548, 205733726, 1431413860, -1548787619));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(2132097970, 504121735, 1963247051, -505063766));
            sb.appendCodePoint(wPnMmJ.NwAh(644098489, 597739737, 338758722, -533215385));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(2002365826, 1146215870, 672453113, -2002728411));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(642726014, 1086123, 2009061775, -629332070));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1886347914, 954918831, 1926919045, 1596296315));
            sb.appendCodePoint(MfO.lamOZFahPb(1352352049, 179522552, 1587629573, -370785552));
            sb.appendCodePoint(MfO.lamOZFahPb(1394553580, 1400571883, 279508923, -1292754636));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(230675927, 264555210, 1561063838, -70347853));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(22220535, 587107715, 1443356232, -29089287));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(2130453457, 601928974, 1648262114, -1993872862));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(2007176509, 1233894080, 184025811, -224750615));
            sb.appendCodePoint(WQk.WCERdfv(758552847, 40542143, 1829766946, -1593890437));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(1430785748, 2061476155, 2020397714, -868249457));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1172231175, 1514920454, 1929082096, -1011472328));
            sb.appendCodePoint(nDakrbce.MqQ(750830922, 724400310, 2064422912, -546240471));
            sb.appendCodePoint(srA.zfYtc(1816208587, 1511267357, 899769448, -722296186));
            sb.appendCodePoint(ZBIPDkGiFC.liG(896643096, 1434072114, 2075420485, 276869660));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(132412405, 339555004, 759352969, -5220138));
            sb.appendCodePoint(ZBIPDkGiFC.liG(746794587, 149199343, 1909089870, -1342156445));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(1695730862, 1041925760, 2100990337, -436877193));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1257870498, 830125135, 43488372, -43488258));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(114135095, 1577420977, 256382826, -35893085));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(50015717, 2098400673, 1147823920, -1574827120));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1262426754, 722245067, 38949002, -62525259));
            sb.appendCodePoint(WQk.WCERdfv(951494887, 2012580669, 1712460761, 1452921225));
            sb.appendCodePoint(WQk.WCERdfv(1508474820, 587046831, 383368070, -343846722));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(187093453, 1285693818, 937150429, -1083097851));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(214420711, 720467455, 1671868111, -69504081));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1682317163, 39619853, 181945509, 371965061));
            sb.appendCodePoint(MfO.lamOZFahPb(310821397, 616606923, 1196120137, -260110214));
            sb.appendCodePoint(ndBf.vWqy(2125486480, 1278110723, 422210752, -1239473516));
            sb.appendCodePoint(WQk.WCERdfv(1868542992, 1432866656, 2129618947, -2129393667));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(245249104, 1532106069, 2080694020, -2080693920));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1916605669, 246057639, 2085533890, -962076011));
            L.e(authException, sb.toString().intern(), new Object[0]);
            if (authException.isNetworkError()) {
                return LoginResultBuilder.ofLoginError(LoginErrorType.NETWORK_ERROR);
            }
            return LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED);
        }
    }

    private LoginResultBuilder refreshMbbLogin(final LoginResultBuilder resultBuilder, final TokenPair mbbTokens, final Stage stage) {
        try {
            final String decryptedRefreshToken = RsaKeyStoreCipher.decryptWithDefaultKey(mbbTokens.getRefreshToken().getEncryptedToken());
            final RefreshToken mbbUpdatedRefreshToken = this.mbbAuthorizationProvider.loadSession(decryptedRefreshToken, stage).getTokenPair().getRefreshToken();
            if (!mbbTokens.getRefreshToken().getEncryptedToken().equals(mbbUpdatedRefreshToken.getEncryptedToken())) {
                resultBuilder.withMbbTokens(new TokenPair(mbbTokens.getAccessToken(), mbbUpdatedRefreshToken));
            }
            return resultBuilder;
        }
        catch (AuthorizationException e) {
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(wAGhF.nhZOeNJSy(2085920043, 1647349178, 772079160, -593811094));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1030029365, 2099457139, 195834626, -161259509));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(1231565791, 1887948159, 716500345, -463978494));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(2145350097, 1742883287, 601825702, -528632533));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(1058221800, 1581542921, 1366860643, -909270346));
            sb.appendCodePoint(ZBIPDkGiFC.liG(643965246, 862424420, 610499950, -1034124418));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(2025830392, 1944773530, 792783294, -2027220706));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(2062441960, 1925058235, 1918741046, -289886056));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(793022295, 330512161, 1674022450, -53557362));
            sb.appendCodePoint(oES.IgTpNz(1532792565, 1821187970, 1480906353, -753535556));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(887813200, 658569805, 1090168901, -561055270));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(55871100, 1805222771, 1107164171, -14361018));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(2080349531, 579042877, 2114754080, 1961078589));
            sb.appendCodePoint(oES.IgTpNz(2126297842, 412126105, 621946554, -77543318));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(372186771, 715439993, 1821517568, 845604750));
            sb.appendCodePoint(wWnVS.vcNwHMIE(1254544409, 1368672555, 2055949656, -866637721));
            sb.appendCodePoint(srA.zfYtc(2124066361, 87026426, 983957637, -1253529715));
            sb.appendCodePoint(MfO.lamOZFahPb(2032889680, 529470237, 448384281, -1347844870));
            sb.appendCodePoint(oES.IgTpNz(1612073714, 1582102498, 556068569, -1619388030));
            sb.appendCodePoint(sYCEzH.LhjEGw(1071939698, 1854008111, 1814148381, -1026224400));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(2015130672, 354773275, 459702055, -1310252361));
            sb.appendCodePoint(wPnMmJ.NwAh(908370653, 316115880, 1591983796, -2081018236));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(17502431, 839694470, 1947148494, -705502));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(230925611, 1268022032, 1242968274, -1505458325));
            sb.appendCodePoint(srA.zfYtc(1438274732, 783814182, 67152522, -23146334));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(316226725, 1099164957, 184368051, -231974256));
            sb.appendCodePoint(oES.IgTpNz(314077407, 180145934, 1041351828, -67557289));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(2020214628, 1075108674, 1576839096, -1992998275));
            sb.appendCodePoint(wPnMmJ.NwAh(797582143, 1856080929, 1758656833, 1937968065));
            sb.appendCodePoint(ndBf.vWqy(2091010135, 419438036, 897584198, -2091135653));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(706565460, 2145690577, 1459862608, -1459862506));
            sb.appendCodePoint(sYCEzH.LhjEGw(1972923566, 1303537099, 544302391, -1402637900));
            sb.appendCodePoint(byrF.BfDnRgok(1210585241, 192020983, 404478177, -1040649674));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(100817006, 1001291789, 1565837255, -61619782));
            sb.appendCodePoint(MfO.lamOZFahPb(642406942, 1669663240, 537016598, -201103570));
            sb.appendCodePoint(ndBf.vWqy(212281368, 661380245, 1932921510, -212863639));
            sb.appendCodePoint(srA.zfYtc(2018368766, 1255549168, 277836884, -379087874));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(94969326, 504647778, 1481713587, -490634325));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1859093213, 305220455, 1537258570, -1502620339));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(1698264627, 102160487, 426962816, -348906275));
            sb.appendCodePoint(sYCEzH.LhjEGw(1536059083, 1610030645, 1823655088, -961289286));
            sb.appendCodePoint(MfO.lamOZFahPb(2122216714, 845445064, 1379344236, -23845441));
            sb.appendCodePoint(byrF.BfDnRgok(1352609603, 1450068604, 2083346527, -1051074578));
            sb.appendCodePoint(aDqmtr.otLZTKuw(2095835432, 1564275813, 660693803, -1438348128));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(1793012924, 1343785223, 574024127, -1751772716));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(2039765052, 26936010, 1568406338, -2031012194));
            L.e(e, sb.toString().intern(), new Object[0]);
            return LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED);
        }
    }

    public boolean verifyUserAccess() {
        final Stage stage = this.sessionContext.getStage();
        final Optional<AuthService> authorizationProviderOpt = this.findProviderForStage(stage);
        final String userProfileId = this.sessionContext.getCurrentUser().getUserProfileId();
        final StringBuilder sb = new StringBuilder();
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1540653178, 446670107, 2129219510, -580909529));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(1141944166, 412771165, 961741118, -296497089));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(2083575983, 1367215684, 1284592036, -1941655725));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(285500661, 1764469050, 1174191695, -267388316));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(1183430402, 1455556521, 1889784532, -1889784487));
        sb.appendCodePoint(WQk.WCERdfv(350699445, 1320147312, 1825757046, -1926129829));
        sb.appendCodePoint(nDakrbce.MqQ(194030976, 1593452242, 620593782, -16511985));
        sb.appendCodePoint(yWaJQHv.dGTxdNcm(239536956, 2032927538, 275472741, -40214747));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1023877305, 321302728, 1036581655, 1122089697));
        sb.appendCodePoint(wPnMmJ.NwAh(1473532409, 738559888, 538978426, -309033305));
        final String accessKey = sb.toString().intern();
        final LocalDate date = LocalDate.now();
        final StringBuilder sb2 = new StringBuilder();
        sb2.appendCodePoint(purSdhha.YwNEsfhDDOV(2058098063, 1891271078, 1045790290, -1350364624));
        sb2.appendCodePoint(tGmPjZJxTl.NtLLr(1208159982, 1515882785, 1155541624, -569994565));
        sb2.appendCodePoint(srA.zfYtc(147268164, 581252503, 1761686254, -1801530982));
        sb2.appendCodePoint(rvggIciZmy.OQqaNPzjO(663770114, 1766000105, 719477209, -430004283));
        sb2.appendCodePoint(xBpIMXxf.zHzvxvtCQE(359343700, 735749500, 1845360912, -1845360867));
        sb2.appendCodePoint(wAGhF.nhZOeNJSy(628543703, 1576761971, 1970852549, 2018682112));
        sb2.appendCodePoint(VrdybdK.hOQhDpoGn(205941265, 597184284, 316472817, 1423382599));
        sb2.appendCodePoint(VrdybdK.hOQhDpoGn(1457591332, 787862431, 233707032, -939928459));
        sb2.appendCodePoint(zkHt.oAaiWEXeGpP(1883757515, 1957386407, 367496995, -383864542));
        sb2.appendCodePoint(purSdhha.YwNEsfhDDOV(1309959207, 307595038, 503725204, -191001826));
        final String today = date.toString(sb2.toString().intern());
        final StringBuilder sb3 = new StringBuilder();
        sb3.appendCodePoint(jxLtl.WVikTQhfBXG(1973147099, 1173566901, 229972821, -1302437810));
        sb3.appendCodePoint(MszQvXfp.lfTWRAd(740892044, 680951222, 753307540, -582417389));
        sb3.appendCodePoint(wAGhF.nhZOeNJSy(1552577485, 1344902185, 388700691, -269980167));
        sb3.appendCodePoint(GkmWFcJlZiE.vBTQmn(219598156, 1580879092, 1134687437, -1738342150));
        sb3.appendCodePoint(zkHt.oAaiWEXeGpP(1190944899, 1603183888, 306360385, -951035097));
        sb3.appendCodePoint(wPnMmJ.NwAh(1119221468, 1501199573, 2075146105, 1313851527));
        sb3.appendCodePoint(wVKMNeL.frqXPnUr(386301383, 1525346466, 42440684, -222381375));
        sb3.appendCodePoint(zkHt.oAaiWEXeGpP(1322871334, 369382292, 1123565898, -1207070996));
        sb3.appendCodePoint(rvggIciZmy.OQqaNPzjO(1748082500, 1330465978, 2020183127, -1416226041));
        sb3.appendCodePoint(rvggIciZmy.OQqaNPzjO(1160389628, 1803565501, 1357991743, -215168770));
        sb3.appendCodePoint(JjtIiKTYSyx.Zvbke(825894030, 438058193, 1925441931, -490752352));
        sb3.appendCodePoint(nDakrbce.MqQ(356238047, 492059595, 1268176082, -118553607));
        sb3.appendCodePoint(rvggIciZmy.OQqaNPzjO(1111192686, 795704744, 1479704110, -599803936));
        final String accessValue = sb3.toString().intern();
        final AccessToken accessToken = this.getAccessTokenOrNull();
        boolean access = false;
        if (accessToken != null) {
            try {
                access = authorizationProviderOpt.get().verifyAccess(accessToken, stage, userProfileId, accessKey, today, accessValue);
            }
            catch (Exception ex) {
                L.e(ex);
                access = false;
            }
        }
        return access;
    }

    public boolean updateMbbStatus(final String enrollmentCountry, final String eTag, final boolean profileCompleted) {
        final Stage stage = this.sessionContext.getStage();
        final Optional<AuthService> authorizationProviderOpt = this.findProviderForStage(stage);
        final AccessToken accessToken = this.getAccessTokenOrNull();
        final UpdateMbbStatusDataModel model = new UpdateMbbStatusDataModel();
        model.carnetEnrollmentCountry = enrollmentCountry;
        model.profileCompleted = profileCompleted;
        boolean accepted = false;
        if (accessToken != null) {
            try {
                accepted = authorizationProviderOpt.get().updateMbbStatus(stage, this.sessionContext.getCurrentUser().getUserProfileId(), accessToken, eTag, model);
            }
            catch (Exception ex) {
                L.e(ex);
            }
        }
        return accepted;
    }

    private LoginResultBuilder loginWithStoredToken(final LoginResultBuilder resultBuilder, final String encryptedRefreshToken, final Stage stage) {
        if (encryptedRefreshToken == null) {
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(665686176, 788211244, 1576660931, -1618698083));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1512664914, 606055183, 1057020920, -502138989));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(952488749, 797657750, 376364084, -105973468));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(934980834, 1060104580, 512113190, -37268916));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(1712701864, 1417087985, 1700561003, -166863807));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(932958040, 1169155012, 197989352, -922836623));
            sb.appendCodePoint(wWnVS.vcNwHMIE(424100199, 854937365, 911264137, -410782143));
            sb.appendCodePoint(wPnMmJ.NwAh(798171660, 1485903079, 1609143086, -253687836));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(1628863825, 634182731, 1471674232, 1053984346));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(836987989, 442175876, 1119471708, -1535508695));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(186251675, 1635265666, 1413666321, 1416601920));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(2081453230, 978372174, 352051536, -682037964));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(768706528, 192319310, 1546412501, -1833844929));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(520101707, 107511073, 1627884479, -505944024));
            sb.appendCodePoint(wPnMmJ.NwAh(1079405715, 1412866908, 1451223632, -118540127));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1990428259, 1018546363, 2028555994, -87144760));
            sb.appendCodePoint(oES.IgTpNz(236575551, 70206051, 33827018, -8015321));
            sb.appendCodePoint(aDqmtr.otLZTKuw(8897858, 1587282307, 453223646, -3810311));
            sb.appendCodePoint(sYCEzH.LhjEGw(927571907, 1231149793, 1316518241, -80914994));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1692643909, 166020459, 163964660, -1546466699));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(362644872, 98003451, 2062309009, -333068346));
            sb.appendCodePoint(oES.IgTpNz(378855879, 858799, 1419881837, -173613195));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(668806259, 1539255326, 1863128049, 896977622));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(1709207667, 126277928, 1746882729, -1270817729));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1063195636, 1588753443, 1753274052, -944519903));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1354233265, 507338155, 558553383, 1192312999));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1373280789, 798496903, 901884202, -1369973097));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(1889311759, 975170309, 594581120, -1534246929));
            sb.appendCodePoint(aDqmtr.otLZTKuw(1080865755, 2099863415, 2095168275, 251673427));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1354247547, 930304023, 1843065863, 328755291));
            sb.appendCodePoint(ndBf.vWqy(226077507, 1255362387, 1862376837, -8549855));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1283459460, 2062702425, 1343009759, -577804838));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1888415701, 1599147316, 1001721808, -1520636934));
            sb.appendCodePoint(byrF.BfDnRgok(1286487116, 1976087438, 1725443908, -1725443806));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(721187873, 2128755525, 2074314008, -1916238540));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(388140999, 942176526, 775244225, -31159638));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(664501252, 878117378, 300636640, -293631693));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(1440714284, 1030675889, 174303538, -767505317));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(106135462, 1914843715, 1666990955, -59699810));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(890801054, 370549319, 776509475, -410256377));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(487507248, 279178207, 399650361, -404884178));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1216528918, 149936617, 1473206984, -354968451));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(819998892, 846412285, 86848862, -667898646));
            sb.appendCodePoint(wPnMmJ.NwAh(1700771992, 1466473831, 759300597, -1467585044));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1855919939, 847251079, 1858434547, -1846572323));
            sb.appendCodePoint(sYCEzH.LhjEGw(1181573504, 1297537107, 129285437, -661009145));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(2138774460, 281345396, 184739331, -214788523));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(218758273, 1831530416, 2074204425, -37703104));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1326661372, 1288347047, 19253215, -18236683));
            sb.appendCodePoint(nDakrbce.MqQ(1357043049, 649674104, 419592826, -812334820));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1417385312, 1483805534, 1750637437, 1982693117));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(1307458853, 1542610486, 430789618, -840249920));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(897281009, 490165734, 15138403, -12287225));
            sb.appendCodePoint(MfO.lamOZFahPb(738376686, 133689273, 205935990, -389422279));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1349783073, 1427465252, 65855321, 533188849));
            L.e(sb.toString().intern());
            return LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED);
        }
        try {
            final String refreshToken = RsaKeyStoreCipher.decryptWithDefaultKey(encryptedRefreshToken);
            resultBuilder.withMbbTokens(this.mbbAuthorizationProvider.loadSession(refreshToken, stage).getTokenPair());
            return resultBuilder;
        }
        catch (AuthorizationException e) {
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1524597826, 130716452, 76631191, -85375084));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(1077387899, 311048749, 1712664190, 826332028));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1921055086, 1422125004, 1959592784, -1920929345));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1804664246, 286475547, 1885260545, 1738618111));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1026060847, 1836027691, 1044684546, -100741979));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(639014162, 1345371636, 1808337363, -364348783));
            sb.appendCodePoint(ndBf.vWqy(990111529, 167948418, 818891131, 602802863));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(1702989231, 1711984792, 1777378957, -570344490));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1403393005, 472793325, 63160591, -478336361));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1217879667, 1414666668, 1328052125, -281632269));
            sb.appendCodePoint(ZBIPDkGiFC.liG(122413330, 1725556339, 66529850, -54983282));
            sb.appendCodePoint(ndBf.vWqy(167705669, 339762734, 1345106321, -118161242));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(892626291, 1481625633, 1715861724, -561082953));
            sb.appendCodePoint(wPnMmJ.NwAh(992799955, 32426305, 1981541710, -1898394661));
            sb.appendCodePoint(ndBf.vWqy(2123413506, 1942211972, 1077797444, -2122405686));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(736186417, 1727674076, 1293576433, -283198088));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(1653415391, 1445922685, 312465293, -200518320));
            sb.appendCodePoint(nDakrbce.MqQ(1938693831, 1305844856, 1395748855, -1370274419));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(82206705, 372248790, 861350500, 1183921755));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1643106907, 813073992, 173872262, 1049893174));
            sb.appendCodePoint(WQk.WCERdfv(24600262, 1311971086, 841580374, -543397422));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1074880107, 1856708858, 256718432, -886904281));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(751853617, 1112436600, 1971557958, -1787291591));
            sb.appendCodePoint(sYCEzH.LhjEGw(975742653, 54441401, 280501376, -878727725));
            sb.appendCodePoint(oES.IgTpNz(1220199903, 650985775, 158974701, -21665852));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1691664125, 295080510, 1667396728, -1689354381));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(7410916, 2063669972, 740018456, -12490528));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(216206220, 1950719930, 2083541338, -2057064794));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1498647444, 1036061121, 1045158230, -105416860));
            sb.appendCodePoint(sYCEzH.LhjEGw(867447739, 1252544389, 1694304315, -208498425));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(80807478, 537436629, 1062856592, -66990845));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(2044710990, 1484241200, 1105158223, -2046692445));
            sb.appendCodePoint(sYCEzH.LhjEGw(303894027, 289798124, 1043921991, -2000880587));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(752635652, 1595791413, 1503259595, -306261214));
            sb.appendCodePoint(oES.IgTpNz(38456697, 626537165, 1317946858, 1742962845));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(119391541, 1228706901, 1134422498, -82283376));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1201511568, 774019150, 871376853, 1541380260));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1980836294, 747549677, 157356567, -1324778537));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1925168795, 1436241754, 87323420, -33041960));
            sb.appendCodePoint(wWnVS.vcNwHMIE(222845545, 973090111, 607793803, -75296614));
            sb.appendCodePoint(ndBf.vWqy(1163717263, 1746559843, 414034609, -199998439));
            sb.appendCodePoint(aDqmtr.otLZTKuw(2116209997, 1023459604, 227518000, -1555723706));
            sb.appendCodePoint(wPnMmJ.NwAh(1961666081, 874653127, 1995619883, -1590019627));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1413241507, 114250473, 2133803635, -1462261523));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(1370497417, 901389732, 47677103, -368516286));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(228858029, 1935342079, 675146679, -172216516));
            L.e(e, sb.toString().intern(), new Object[0]);
            return LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED);
        }
    }

    /**
     * Returns the stored MBB authorization, or obtains a new one with the identity provider's tokens.
     */
    public AuthorizationInfo obtainMbbAuthorization() throws AuthorizationException {
        final AuthorizationInfoPair authorizationInfos = this.sessionContext.getAuthorizationInfos();
        if (authorizationInfos != null) {
            final AuthorizationInfo mbbInfo = authorizationInfos.getMbbInfo();
            if (mbbInfo != null) {
                final StringBuilder sb = new StringBuilder();
                sb.appendCodePoint(MfO.lamOZFahPb(1091748529, 1602008721, 628633473, 1643842314));
                sb.appendCodePoint(zkHt.oAaiWEXeGpP(1597120755, 96242706, 1638189683, -1637982835));
                sb.appendCodePoint(zkHt.oAaiWEXeGpP(1277421547, 1593626074, 405842276, -147853507));
                sb.appendCodePoint(wAGhF.nhZOeNJSy(1036742389, 1391380606, 2038815998, -1937831693));
                sb.appendCodePoint(jxLtl.WVikTQhfBXG(1332380718, 968661933, 1954365633, -1132014838));
                sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1034178653, 1961903415, 2015420920, -933704280));
                sb.appendCodePoint(VrdybdK.hOQhDpoGn(669189133, 571641938, 1645922874, -264454069));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1976481867, 1376235901, 1617862249, 1857486201));
                sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(279961233, 1238768381, 1854360078, 280565680));
                sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1442946181, 362733786, 2068716926, -1274725145));
                sb.appendCodePoint(MszQvXfp.lfTWRAd(937923485, 842247087, 1025854899, -694060773));
                sb.appendCodePoint(wWnVS.vcNwHMIE(336246611, 2067094732, 520090199, 1001912396));
                sb.appendCodePoint(WQk.WCERdfv(2103978382, 1467680556, 950986298, -956841170));
                sb.appendCodePoint(zkHt.oAaiWEXeGpP(60744787, 1503382549, 1430758368, -1245309299));
                sb.appendCodePoint(MszQvXfp.lfTWRAd(348886475, 2096250987, 1058031953, 417205465));
                sb.appendCodePoint(wVKMNeL.frqXPnUr(287874372, 1984889773, 232889625, -74919372));
                sb.appendCodePoint(ndBf.vWqy(1313677972, 950826933, 1269591860, -348047781));
                sb.appendCodePoint(VrdybdK.hOQhDpoGn(1071756007, 1381082350, 1419537933, -1071649908));
                sb.appendCodePoint(wWnVS.vcNwHMIE(407152204, 1296540579, 509984695, -397471862));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(212048416, 122475192, 941191829, 169880023));
                sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1560622443, 269338984, 1680637056, 556285023));
                sb.appendCodePoint(MfO.lamOZFahPb(1456937831, 196152151, 758165339, -727260856));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1964456067, 1390506137, 1431126205, 327547441));
                sb.appendCodePoint(jxLtl.WVikTQhfBXG(1602181805, 1228232076, 911470938, -367333535));
                sb.appendCodePoint(srA.zfYtc(1340204214, 1487267632, 1765031112, -1765031015));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1530868333, 1958341090, 1524032487, -1949597853));
                sb.appendCodePoint(oES.IgTpNz(1796772831, 955298321, 450056146, -1795595039));
                sb.appendCodePoint(srA.zfYtc(1922851961, 1276676211, 322641473, -1241615029));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1657313426, 1034593399, 647871659, -608034032));
                sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(615083097, 1919369739, 526224236, 591848542));
                sb.appendCodePoint(yWaJQHv.dGTxdNcm(1597969375, 1953971267, 1820525085, -626187804));
                sb.appendCodePoint(wPnMmJ.NwAh(2042987073, 937838549, 300444769, -1217307372));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1067491975, 67065305, 1443146338, -1821131481));
                sb.appendCodePoint(wVKMNeL.frqXPnUr(1384273861, 1965835504, 1831100514, -1055869816));
                sb.appendCodePoint(zkHt.oAaiWEXeGpP(398691814, 1068451567, 1384878577, 785922825));
                L.d(sb.toString().intern());
                return mbbInfo;
            }
            final AccessToken accessToken = authorizationInfos.getIdentityProviderInfo().getAccessToken(this);
            final RefreshToken refreshToken = authorizationInfos.getIdentityProviderInfo().getTokenInfo();
            final Stage stage = this.sessionContext.getStage();
            if (stage.isMod3Stage()) {
                return this.refreshMod3Tokens(refreshToken, stage);
            }
            return this.refreshAuthorization(accessToken, refreshToken, stage);
        }
        final StringBuilder sb = new StringBuilder();
        sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(876373207, 1713743724, 1897123456, -1617359886));
        sb.appendCodePoint(nDakrbce.MqQ(2033185212, 1630448496, 1255239317, -786168491));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(546756068, 2086878747, 519974714, -388206804));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1402969807, 914688786, 443827254, -914578358));
        sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(1341546348, 404983887, 2031491937, -72638478));
        sb.appendCodePoint(wPnMmJ.NwAh(1039806665, 72806680, 253520924, -49791419));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(814456775, 194081352, 1536572291, -397278233));
        sb.appendCodePoint(yWaJQHv.dGTxdNcm(1580126919, 1894268888, 1782638112, -1579405473));
        sb.appendCodePoint(MszQvXfp.lfTWRAd(1388677857, 1721111762, 124276614, 880747444));
        sb.appendCodePoint(WQk.WCERdfv(1451371525, 1730676070, 1580305672, -2064680115));
        sb.appendCodePoint(srA.zfYtc(573234015, 1947627688, 1216377748, -2126103489));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(304859658, 1165264972, 1136812362, -1109287242));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(472020928, 1081408436, 1338851604, -1786676798));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(325014125, 1539024753, 1716760816, -266420291));
        sb.appendCodePoint(sYCEzH.LhjEGw(786582604, 643156563, 643004805, -625836320));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1812055492, 235354039, 243717669, -1445515710));
        sb.appendCodePoint(ZBIPDkGiFC.liG(2053104935, 1646309424, 957646128, -813110097));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(663277389, 192051110, 1492501745, -1133411521));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(777817431, 508483670, 2046251475, -379451711));
        sb.appendCodePoint(nDakrbce.MqQ(251810742, 1374646245, 1076486925, -129346020));
        sb.appendCodePoint(sYCEzH.LhjEGw(1874516177, 1875624491, 2133958340, -2099684315));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1806614949, 33187603, 784303233, -548177831));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1728976686, 627890380, 512070581, -1510074322));
        sb.appendCodePoint(sYCEzH.LhjEGw(449946161, 1004939121, 599117552, 1464268218));
        sb.appendCodePoint(wPnMmJ.NwAh(1072658280, 2028386037, 2116204091, -1846541607));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(825785026, 23979545, 821565004, -775784047));
        sb.appendCodePoint(WQk.WCERdfv(849853078, 1042476445, 518724395, -249942097));
        sb.appendCodePoint(oES.IgTpNz(500575427, 643766984, 229188718, -474179334));
        sb.appendCodePoint(oES.IgTpNz(1110174105, 2093384047, 1144606198, 1957260258));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(1127719444, 911469258, 411535522, -1040916614));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(777896601, 1898660422, 1067830957, 1169029628));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(2125284460, 1238721352, 2024678753, -2125173643));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(463963824, 546384958, 77017926, -467026186));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1534856592, 1025433347, 2098218627, -689716038));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(475527638, 1731140885, 1036167360, -1036167250));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1741946076, 1634639890, 1211066747, -1451095746));
        sb.appendCodePoint(WQk.WCERdfv(394687019, 842790570, 824149076, -538005324));
        sb.appendCodePoint(WQk.WCERdfv(617537007, 447809368, 79292210, -61807387));
        sb.appendCodePoint(wPnMmJ.NwAh(2145447292, 234593352, 1325416784, -1547199056));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(1389780987, 1561389766, 1756909755, -171604149));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1555109583, 295783031, 685715221, -1033264111));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1520499191, 1714522083, 1284525347, -1524538744));
        sb.appendCodePoint(ndBf.vWqy(1189598751, 704506467, 827778241, -653708768));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1360781430, 1864654749, 605166017, -870538769));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(134323167, 1074677299, 1983958576, -46066194));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(557405559, 178637179, 313571080, -245151006));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1696394937, 432167016, 1969656268, -1525109420));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(1482882136, 202518681, 1284055429, -158003822));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1732812793, 1554716632, 533482821, 144283559));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1764380521, 120264184, 646965711, -222342695));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1755227692, 1966585156, 1330596986, -1755202243));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(958543963, 835883407, 1383069622, 834334213));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1958110884, 1961644253, 571061945, -240686407));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1620401326, 638019149, 724370746, -204640726));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1547205340, 1622874413, 846913328, -1318152715));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(269595816, 719117672, 280741254, -119746630));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1308328973, 1222611108, 1362990421, -1070691875));
        sb.appendCodePoint(jxLtl.WVikTQhfBXG(1488426167, 1155588646, 108687099, -11300891));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(1841838612, 1016336689, 304265383, -283913426));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1973057278, 2071994213, 195659681, -1552054226));
        sb.appendCodePoint(wPnMmJ.NwAh(1693308544, 1579254760, 1593628929, -1174764513));
        sb.appendCodePoint(wWnVS.vcNwHMIE(40429356, 930406015, 818560269, -11010144));
        sb.appendCodePoint(ndBf.vWqy(1978448362, 2059376613, 2002236465, -1782234635));
        sb.appendCodePoint(WQk.WCERdfv(2112493102, 38745499, 1821399181, 165775376));
        sb.appendCodePoint(WQk.WCERdfv(132687385, 1899231153, 61000881, -2123651667));
        sb.appendCodePoint(aDqmtr.otLZTKuw(2105182594, 2106801500, 44137981, -132372789));
        sb.appendCodePoint(nDakrbce.MqQ(1485936131, 1014701594, 563475560, -1036795567));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1609462892, 1188800502, 1143868709, -1605266647));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(914358737, 542242169, 1255114500, 1777749838));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(1013634714, 161095880, 442030005, -920715429));
        sb.appendCodePoint(ZBIPDkGiFC.liG(1694625098, 246279590, 1924364627, -1924299091));
        sb.appendCodePoint(ZBIPDkGiFC.liG(1353823338, 1123088469, 887232326, -880792738));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1916339705, 706048762, 2127878421, -1755008461));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(296600180, 190313001, 1729077663, -1722332875));
        sb.appendCodePoint(jxLtl.WVikTQhfBXG(1388157673, 852573140, 1070585224, 1091079757));
        sb.appendCodePoint(ZBIPDkGiFC.liG(1189098821, 1803667678, 1758738223, -1198107328));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(946303925, 1656288070, 1363793667, -2076038545));
        sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1605968691, 391953112, 1598847852, -1397394865));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(785566195, 63202218, 232727558, -87509705));
        sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1870216167, 1191409081, 117670249, -1849564242));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(1859209988, 1189898827, 1205567676, -761706844));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(1811475965, 1977400733, 1983544079, -1810351700));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(1799366078, 1951673650, 596469392, -1796767634));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(1762571165, 238402067, 1832355460, -1596334814));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(639090270, 169049012, 1907111172, -449811433));
        sb.appendCodePoint(ZBIPDkGiFC.liG(445403796, 1867717944, 12767212, -13454208));
        sb.appendCodePoint(jxLtl.WVikTQhfBXG(1788673959, 1734685402, 886466219, -1118003636));
        sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(1280633057, 352524118, 1069812763, 704658913));
        sb.appendCodePoint(yWaJQHv.dGTxdNcm(1703767308, 1186293273, 1194980175, -1176386736));
        sb.appendCodePoint(srA.zfYtc(1604337114, 1138874373, 1687387137, -613645313));
        sb.appendCodePoint(byrF.BfDnRgok(1294290689, 169353039, 618769581, -653386203));
        sb.appendCodePoint(wPnMmJ.NwAh(501720960, 1242482197, 1249884496, -1249884395));
        sb.appendCodePoint(sYCEzH.LhjEGw(111866538, 221459810, 1199353964, -58309404));
        sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(239377199, 2095555135, 1147413319, -223113087));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(197434837, 55646758, 592214776, -8224693));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(337085341, 275009755, 466774994, -15851821));
        sb.appendCodePoint(srA.zfYtc(393455245, 417845034, 1345846393, -799301937));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(1961178799, 909402900, 1607957333, -1881756105));
        sb.appendCodePoint(oES.IgTpNz(1875349478, 1015007687, 468230372, -1746725845));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(1227117840, 377104225, 435913347, -1096186411));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(475772904, 1193454458, 2088744661, -484373014));
        sb.appendCodePoint(wWnVS.vcNwHMIE(1364982702, 559195716, 16948960, -327232280));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1304274173, 2111982344, 1238548700, -1285897316));
        sb.appendCodePoint(WQk.WCERdfv(354015501, 1055219650, 717660073, 356081751));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(245485671, 1583086092, 520974097, -101352937));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1813779151, 1748431139, 767413796, -1814295155));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(2011863649, 1583940211, 892495701, 2047435239));
        L.w(sb.toString().intern());
        throw new AuthorizationException(ServiceError.INTERNAL_ERROR);
    }

    /**
     * Refreshes the MBB tokens of a Mod3 stage with the identity provider's refresh token.
     */
    private AuthorizationInfo refreshMod3Tokens(final RefreshToken refreshToken, final Stage stage) throws AuthorizationException {
        final Optional<AuthService> authorizationProviderOpt = this.findProviderForStage(stage);
        if (authorizationProviderOpt.isPresent()) {
            if (refreshToken != null) {
                try {
                    final String decryptedRefreshToken = RsaKeyStoreCipher.decryptWithDefaultKey(refreshToken.getEncryptedToken());
                    final AuthSession identitySession = authorizationProviderOpt.get().requestSession(new RefreshTokenCredentials(decryptedRefreshToken), stage);
                    final AuthSession mbbSession = this.mbbAuthorizationProvider.requestSession(new IdentityTokenCredentials(identitySession.getIdentityToken()), stage);
                    final RefreshToken mbbRefreshToken = mbbSession.getTokenPair().getRefreshToken();
                    final AuthSession refreshedSession = this.exchangeOptionalRefreshToken(mbbRefreshToken, stage);
                    final AuthSession resultSession = !mbbRefreshToken.getEncryptedToken().equals(refreshedSession.getTokenPair().getRefreshToken().getEncryptedToken())
                            ? mbbSession.withRefreshToken(refreshedSession.getTokenPair().getRefreshToken()) : mbbSession;
                    return new MbbTokenProvider(stage, resultSession.getTokenPair());
                }
                catch (AuthException e) {
                    final StringBuilder sb = new StringBuilder();
                    sb.appendCodePoint(VrdybdK.hOQhDpoGn(452069555, 1519292740, 1109423140, 73839479));
                    sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1889164747, 447121386, 1699986002, -991247957));
                    sb.appendCodePoint(VrdybdK.hOQhDpoGn(414097596, 989741501, 852516335, -131362266));
                    sb.appendCodePoint(wAGhF.nhZOeNJSy(525493179, 1762848539, 1869090223, -1967683572));
                    sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1904468166, 724524398, 432568637, -1903908791));
                    sb.appendCodePoint(wPnMmJ.NwAh(1649558944, 1437316637, 1916522575, -1754145822));
                    sb.appendCodePoint(srA.zfYtc(730383090, 741470156, 1644302291, -660109779));
                    sb.appendCodePoint(zkHt.oAaiWEXeGpP(38966624, 314522490, 986066328, -835496585));
                    sb.appendCodePoint(WQk.WCERdfv(257588681, 1523714219, 1198463971, -2133380900));
                    sb.appendCodePoint(sYCEzH.LhjEGw(1879677483, 761524017, 1651592495, -1519355679));
                    sb.appendCodePoint(JjtIiKTYSyx.Zvbke(750175696, 2097729584, 1907371100, -751676832));
                    sb.appendCodePoint(tGmPjZJxTl.NtLLr(678214227, 448874845, 294086142, -28312113));
                    sb.appendCodePoint(JjtIiKTYSyx.Zvbke(2071108293, 1899883965, 824607206, -459208457));
                    sb.appendCodePoint(MfO.lamOZFahPb(460375917, 1810598597, 1570697090, -374272591));
                    sb.appendCodePoint(WQk.WCERdfv(1777374166, 1979214679, 1592538205, 1897122723));
                    sb.appendCodePoint(jxLtl.WVikTQhfBXG(1846524435, 84921663, 1864503589, -617898452));
                    sb.appendCodePoint(jxLtl.WVikTQhfBXG(2103986043, 1189817166, 762854556, 13719564));
                    sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(165555947, 289498865, 1423160744, 128932422));
                    sb.appendCodePoint(MszQvXfp.lfTWRAd(2006206529, 130915613, 1499466274, -930631560));
                    sb.appendCodePoint(WOjKZ.SSnYvculVQ(1322574222, 1649878829, 833927199, -324251214));
                    sb.appendCodePoint(JjtIiKTYSyx.Zvbke(488619847, 1529913419, 1001154014, -137035604));
                    sb.appendCodePoint(wPnMmJ.NwAh(1607702922, 850367855, 851677096, -535255129));
                    sb.appendCodePoint(wVKMNeL.frqXPnUr(288205963, 1444632679, 2137686470, 1245533500));
                    sb.appendCodePoint(srA.zfYtc(594863043, 1008943258, 1707643884, -87326806));
                    sb.appendCodePoint(zkHt.oAaiWEXeGpP(1820018134, 524577537, 1172346800, -12975890));
                    sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1520201895, 324867891, 372049890, -79286009));
                    sb.appendCodePoint(WOjKZ.SSnYvculVQ(1625250027, 172921417, 220818243, 255598805));
                    L.e(e, sb.toString().intern(), new Object[0]);
                    throw new AuthorizationException(ServiceError.INTERNAL_ERROR);
                }
                finally {
                    this.updateStoredTokens();
                }
            }
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(1810304911, 629836892, 2118662372, -675453654));
            sb.appendCodePoint(byrF.BfDnRgok(2076997207, 1382668939, 1009372905, -1973842665));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(154245854, 1829552556, 866422352, -892836043));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(725573698, 835939190, 1998506945, 1625371711));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1644880231, 189360017, 970764260, -351526918));
            sb.appendCodePoint(WQk.WCERdfv(19794851, 615069488, 1039682658, -1013256103));
            sb.appendCodePoint(WQk.WCERdfv(230715937, 1887204736, 1441964286, -1653239299));
            sb.appendCodePoint(ndBf.vWqy(952770854, 1927522088, 49965305, -161248287));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(1889056636, 1957683740, 381338583, -868481371));
            sb.appendCodePoint(oES.IgTpNz(1856123201, 447535626, 1022270313, -1861844945));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(772867011, 885592846, 1942741740, 133811895));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(531149351, 1505031225, 303099088, -80869947));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1727296263, 717643130, 886070316, -643645991));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1418504999, 286153200, 1039014878, -844086079));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(1381053459, 113317518, 254708330, 592279296));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(747583665, 484089711, 2125572320, -164226874));
            sb.appendCodePoint(aDqmtr.otLZTKuw(52211127, 1059868915, 2129102895, -20408017));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1570151524, 603315358, 262297179, -1214088825));
            sb.appendCodePoint(wPnMmJ.NwAh(1419193498, 659831696, 1698913762, -1681612258));
            sb.appendCodePoint(MfO.lamOZFahPb(1719489337, 478230711, 1580392805, -629594723));
            sb.appendCodePoint(sYCEzH.LhjEGw(1502987840, 1198566025, 917454650, -1330177844));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(631438878, 493715360, 790320194, -36116573));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1898017367, 1466799644, 1297786223, -1337428986));
            sb.appendCodePoint(ZBIPDkGiFC.liG(444920500, 1072728802, 1985052561, 1403945071));
            sb.appendCodePoint(WQk.WCERdfv(857427160, 409958285, 394029563, -449804939));
            sb.appendCodePoint(WQk.WCERdfv(135824378, 62987140, 963973656, -963973541));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(2110129977, 1233870269, 1314890009, -1804506631));
            sb.appendCodePoint(WQk.WCERdfv(1015833298, 2087646475, 1898509678, -1890121070));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(2028264589, 53959971, 1140823443, -418256003));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(738692677, 771063619, 157357279, -22646932));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(650477728, 1594485418, 1410346668, -653652084));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1800911832, 1932179636, 2072796110, -1799450696));
            sb.appendCodePoint(nDakrbce.MqQ(920883311, 327734061, 1895298521, -730752099));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(2097532933, 1243053685, 826936369, -1158337356));
            sb.appendCodePoint(srA.zfYtc(170423578, 1462598440, 809449145, -1520044333));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(628855448, 1374608562, 853766400, -486776166));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(2001370067, 1062123110, 1095193647, 1340435936));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(829592769, 1667251319, 402890587, 768313208));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(1809392858, 1038473192, 483092176, -873244823));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1935081047, 1061736550, 627588551, -1571569469));
            sb.appendCodePoint(ndBf.vWqy(199685050, 1387628545, 1631887592, -86144126));
            sb.appendCodePoint(ndBf.vWqy(37207894, 1034453990, 560783026, -30814670));
            sb.appendCodePoint(ndBf.vWqy(401274636, 1092619096, 1890500309, -279077401));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1322676903, 919974038, 1913213656, -935585873));
            sb.appendCodePoint(WQk.WCERdfv(448291495, 1295599168, 782626241, 873073257));
            sb.appendCodePoint(nDakrbce.MqQ(1697289926, 2043919294, 2086845169, -1696859993));
            sb.appendCodePoint(aDqmtr.otLZTKuw(1537019837, 1520451759, 1121999910, -376214780));
            sb.appendCodePoint(ndBf.vWqy(1844642965, 126181098, 1397236849, -1844448560));
            sb.appendCodePoint(srA.zfYtc(1211905538, 822627011, 1806396043, -148355072));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(186519853, 1082841273, 1791738885, -113094943));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(285668827, 793682864, 457806009, -116650611));
            sb.appendCodePoint(aDqmtr.otLZTKuw(281531448, 1155962910, 1159342845, -210093567));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(2094616720, 1008430693, 1552492875, -1926331046));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(665648410, 414768461, 545379300, -491592450));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(937684032, 1654364142, 1135164909, -939405845));
            L.e(sb.toString().intern());
            throw new AuthorizationException(ServiceError.INTERNAL_ERROR);
        }
        final StringBuilder sb = new StringBuilder();
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1420345309, 643932584, 2074517100, -523962605));
        sb.appendCodePoint(wPnMmJ.NwAh(1747865341, 945267632, 980534361, -1491555138));
        sb.appendCodePoint(yWaJQHv.dGTxdNcm(1829349003, 773465801, 1783532519, 1394140707));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(1646904117, 1795872210, 1907392696, -1129667507));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(920150083, 27815977, 1497609471, -1690858148));
        sb.appendCodePoint(WQk.WCERdfv(2012637338, 1603569899, 763352895, -744342879));
        sb.appendCodePoint(oES.IgTpNz(1910101886, 1669291860, 425007377, -551830669));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(404195507, 1391280290, 2064372773, 1560836254));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(121824936, 1344083967, 1504537811, -44527654));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1874260519, 315495893, 1321404873, -1462960040));
        sb.appendCodePoint(ndBf.vWqy(803687812, 1705261495, 10638544, -356099243));
        sb.appendCodePoint(nDakrbce.MqQ(2112098008, 1861741222, 322880938, -392548639));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1799933525, 725513163, 46642138, -751554634));
        sb.appendCodePoint(nDakrbce.MqQ(506157403, 607652218, 367099856, 30684942));
        sb.appendCodePoint(WQk.WCERdfv(1526424239, 367370371, 1198159520, -1439843473));
        sb.appendCodePoint(yWaJQHv.dGTxdNcm(1123053005, 1079568824, 1475295013, -322949556));
        sb.appendCodePoint(nDakrbce.MqQ(1871778071, 851297718, 473620221, -844251715));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(466889551, 702104722, 706245642, -836617411));
        sb.appendCodePoint(nDakrbce.MqQ(53107632, 914894919, 2113931458, -11005189));
        sb.appendCodePoint(srA.zfYtc(248202717, 1566205774, 1501994293, -263112879));
        sb.appendCodePoint(MszQvXfp.lfTWRAd(323948692, 193712448, 1545400251, -299487548));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(753927690, 937479579, 1336331910, -341840731));
        sb.appendCodePoint(purSdhha.YwNEsfhDDOV(929490822, 1456135958, 1491980985, -879582857));
        sb.appendCodePoint(WQk.WCERdfv(1465923183, 1021152007, 1885216377, 708274759));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1925309708, 796825607, 1509407062, -226468593));
        sb.appendCodePoint(oES.IgTpNz(974538308, 1021516262, 529290880, -423136356));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(942791987, 896557822, 1609786437, -141543524));
        sb.appendCodePoint(ZBIPDkGiFC.liG(1061308153, 1397898551, 1967154412, -326176333));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(627527931, 584235850, 813679307, -237769598));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(722042331, 1058064248, 1711619067, 253235483));
        sb.appendCodePoint(nDakrbce.MqQ(1510103834, 864092643, 1764609817, -1261359073));
        sb.appendCodePoint(ndBf.vWqy(1312932800, 285185230, 1612959522, -1323605058));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1760561865, 1733819402, 2077692962, -1569067058));
        sb.appendCodePoint(wPnMmJ.NwAh(1843264922, 2107825920, 260247350, -233559330));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(2083041386, 783440212, 629498954, -2088855520));
        sb.appendCodePoint(sYCEzH.LhjEGw(730123528, 1351999477, 533172230, -384398721));
        sb.appendCodePoint(srA.zfYtc(779381520, 1659391377, 888734857, -1727595657));
        sb.appendCodePoint(MfO.lamOZFahPb(1669580812, 357933526, 771638252, -1341885504));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(459560638, 369420352, 1395729435, -259203919));
        sb.appendCodePoint(sYCEzH.LhjEGw(2106180801, 1088369032, 1045106885, -1435244809));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(686798653, 1102446407, 1722115414, -1775897581));
        L.e(sb.toString().intern(), stage);
        throw new AuthorizationException(ServiceError.INTERNAL_ERROR);
    }

    /**
     * Obtains new MBB tokens through an identity token issued for the given identity provider tokens.
     */
    private AuthorizationInfo refreshAuthorization(final AccessToken accessToken, final RefreshToken refreshToken, final Stage stage) throws AuthorizationException {
        final Optional<AuthService> authorizationProviderOpt = this.findProviderForStage(stage);
        if (authorizationProviderOpt.isPresent()) {
            try {
                final IdToken identityToken = authorizationProviderOpt.get().requestIdentityToken(accessToken, refreshToken, stage);
                final IdentityTokenCredentials credentials = new IdentityTokenCredentials(identityToken);
                final AuthSession session = this.mbbAuthorizationProvider.requestSession(credentials, stage);
                return new MbbTokenProvider(stage, session.getTokenPair());
            }
            catch (AuthException e) {
                final StringBuilder sb = new StringBuilder();
                sb.appendCodePoint(wWnVS.vcNwHMIE(760351769, 2084448329, 313953015, 286133899));
                sb.appendCodePoint(tGmPjZJxTl.NtLLr(1004009484, 1696793663, 1243065618, -453130871));
                sb.appendCodePoint(purSdhha.YwNEsfhDDOV(498252835, 401904715, 1001971613, -1654879979));
                sb.appendCodePoint(tGmPjZJxTl.NtLLr(1582284706, 1284672208, 775518163, -1580280527));
                sb.appendCodePoint(wVKMNeL.frqXPnUr(1160898724, 560103283, 55602014, -1132420428));
                sb.appendCodePoint(wAGhF.nhZOeNJSy(214559574, 1266931902, 335314437, 1013261112));
                sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1871513690, 1971869201, 1043476472, -1843917665));
                sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(533159643, 107076970, 600072429, 1283750555));
                sb.appendCodePoint(wVKMNeL.frqXPnUr(550480174, 1167938065, 46177462, -143693644));
                sb.appendCodePoint(aDqmtr.otLZTKuw(1149189496, 398114575, 1916515409, -251474154));
                sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1110088620, 685762415, 1269854335, -899799076));
                sb.appendCodePoint(byrF.BfDnRgok(1938106620, 1311355278, 1193588635, -1398100942));
                sb.appendCodePoint(ndBf.vWqy(1765556240, 676091317, 1114873850, -61835093));
                sb.appendCodePoint(WQk.WCERdfv(1686399723, 677601125, 1733094087, -909698819));
                sb.appendCodePoint(MszQvXfp.lfTWRAd(1913166592, 1212562001, 2114819212, -1638087339));
                sb.appendCodePoint(byrF.BfDnRgok(2037982312, 708167882, 1056577633, 571901486));
                sb.appendCodePoint(WOjKZ.SSnYvculVQ(645657740, 1068631910, 911473549, -46008007));
                sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(33906194, 516934406, 874886825, -32015626));
                sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1327782120, 1992755789, 1035705180, -437263619));
                sb.appendCodePoint(ZBIPDkGiFC.liG(1282035106, 282239879, 41327937, 1070693894));
                sb.appendCodePoint(zkHt.oAaiWEXeGpP(350914365, 136377763, 717376990, -41492887));
                sb.appendCodePoint(WOjKZ.SSnYvculVQ(1204396446, 435943882, 1395204531, -1107790345));
                sb.appendCodePoint(wPnMmJ.NwAh(811051301, 1006732063, 506480195, -516944249));
                sb.appendCodePoint(xYqdyHPkzP.EhpKy(2111525155, 1032562963, 467853246, -1183138080));
                sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(33047502, 1927436798, 983677876, -459892298));
                sb.appendCodePoint(nDakrbce.MqQ(1933046373, 596811257, 1504964808, -1341174756));
                sb.appendCodePoint(jxLtl.WVikTQhfBXG(1215979998, 1611205067, 289911317, -502797332));
                L.e(e, sb.toString().intern(), new Object[0]);
                throw new AuthorizationException(ServiceError.INTERNAL_ERROR);
            }
            finally {
                this.updateStoredTokens();
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.appendCodePoint(jxLtl.WVikTQhfBXG(1440023529, 1760388178, 1226320133, -1033968538));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(718612716, 43238149, 667407219, -621107364));
        sb.appendCodePoint(byrF.BfDnRgok(1519090875, 1839302912, 1585375424, -1279301516));
        sb.appendCodePoint(MszQvXfp.lfTWRAd(1964266751, 107047024, 1433847258, -1851880525));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(757320705, 1214272799, 554017881, -42635123));
        sb.appendCodePoint(aDqmtr.otLZTKuw(300953181, 1169931419, 377054988, -88989443));
        sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1915678648, 2047707093, 79605229, -732888982));
        sb.appendCodePoint(sYCEzH.LhjEGw(1460755053, 571074855, 467140337, -742999511));
        sb.appendCodePoint(yWaJQHv.dGTxdNcm(1743441162, 1158012415, 1704281978, -808770937));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(338080408, 618849656, 1654737598, -1646348990));
        sb.appendCodePoint(wWnVS.vcNwHMIE(1961861606, 435878239, 57196798, -309986805));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(467212128, 1857694471, 438027223, -205782861));
        sb.appendCodePoint(aDqmtr.otLZTKuw(242914728, 2078099228, 332352524, -192124710));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(2009577642, 602311355, 3062441, -893237268));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1528066150, 1576244637, 2140844405, -1067102581));
        sb.appendCodePoint(wWnVS.vcNwHMIE(1998230462, 920360866, 1196920293, -1999720799));
        sb.appendCodePoint(byrF.BfDnRgok(1696679206, 1562488301, 597144469, -804838807));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(282849729, 1733350020, 705700621, -1369266799));
        sb.appendCodePoint(aDqmtr.otLZTKuw(1102218945, 225184090, 307930555, 933795428));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(298194275, 284176105, 1159677828, -282451902));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1123219563, 1344373263, 2091881044, -902519065));
        sb.appendCodePoint(sYCEzH.LhjEGw(309683041, 345940971, 451983256, -2015553565));
        sb.appendCodePoint(oES.IgTpNz(1563720301, 1638267987, 1212839403, -5512060));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1737193149, 557858355, 588949868, -759749458));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(977358019, 1691643953, 1805908538, 220070906));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(2060014277, 557971308, 759582536, -2046979669));
        sb.appendCodePoint(oES.IgTpNz(1589349467, 575663871, 1038381980, -977629222));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(2038599080, 212627458, 1976233787, -2043961999));
        sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(2065676067, 347381821, 1544029099, -1881625043));
        sb.appendCodePoint(oES.IgTpNz(1632189899, 724029641, 1603633414, -719384938));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1282545532, 213936259, 2122001884, -658276011));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(562806071, 205211439, 1388390496, -69249727));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(955798881, 1643316789, 747610480, -638496069));
        sb.appendCodePoint(WQk.WCERdfv(407154406, 2006902038, 1355840909, -1360305192));
        sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1327671635, 1885596463, 2104025858, -1713888039));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(2129592008, 1499979784, 1065720730, -2130078641));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(273981286, 1188942205, 983937996, -116148371));
        sb.appendCodePoint(nDakrbce.MqQ(639984944, 1568456532, 2137078417, -640023772));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(518693885, 1842214222, 179713581, 824829560));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1210012847, 1035610644, 924385675, -1070783265));
        sb.appendCodePoint(wWnVS.vcNwHMIE(1207157786, 1746344172, 1630311688, -1204920807));
        L.e(sb.toString().intern(), stage);
        throw new AuthorizationException(ServiceError.INTERNAL_ERROR);
    }

    private AuthSession exchangeOptionalRefreshToken(final RefreshToken mbbRefreshToken, final Stage stage) throws AuthorizationException {
        if (mbbRefreshToken != null) {
            final String refreshTokenString = RsaKeyStoreCipher.decryptWithDefaultKey(mbbRefreshToken.getEncryptedToken());
            return this.mbbAuthorizationProvider.loadSession(refreshTokenString, stage);
        }
        final StringBuilder sb = new StringBuilder();
        sb.appendCodePoint(ZBIPDkGiFC.liG(2070053583, 1084773354, 414098134, -301773629));
        sb.appendCodePoint(oES.IgTpNz(2116617200, 1838460141, 392385885, -1824728875));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(269076782, 456852882, 386386320, -229190742));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(442325415, 2060299027, 2107601780, -395292565));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1346546888, 1372174692, 1120014875, -1342649147));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(1543661410, 537486251, 1693655826, -1423051269));
        sb.appendCodePoint(aDqmtr.otLZTKuw(1076209201, 2084206648, 782308719, 600930252));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(1432145659, 1331252149, 1448246298, -1775601207));
        sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(504098106, 1809269690, 1872169027, -1641612759));
        sb.appendCodePoint(sYCEzH.LhjEGw(154727503, 1554468118, 1530710756, -128805821));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(83017765, 2095200232, 1815813119, -5639692));
        sb.appendCodePoint(aDqmtr.otLZTKuw(1107267671, 1972988697, 162938389, -494915712));
        sb.appendCodePoint(srA.zfYtc(322861248, 1032622269, 321894772, -469090856));
        sb.appendCodePoint(MfO.lamOZFahPb(940904474, 1302406439, 1006708620, -510706614));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(1214504555, 1129211309, 2123047811, -235307008));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(1135174457, 1936376976, 22283723, -1037125400));
        sb.appendCodePoint(MszQvXfp.lfTWRAd(457227090, 1974274267, 755061638, -301075889));
        sb.appendCodePoint(srA.zfYtc(1192062631, 2101665010, 355653818, -362057537));
        sb.appendCodePoint(wPnMmJ.NwAh(241577231, 1986402604, 1086649339, -1287894635));
        sb.appendCodePoint(purSdhha.YwNEsfhDDOV(323486081, 2111762348, 1099588860, 836848051));
        sb.appendCodePoint(MszQvXfp.lfTWRAd(1395021627, 759323330, 1353729364, -153028508));
        sb.appendCodePoint(byrF.BfDnRgok(554620805, 1872584469, 324612778, -25791013));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(1879462011, 305503118, 913840443, -689600871));
        sb.appendCodePoint(srA.zfYtc(66060293, 414855548, 706515722, -220551873));
        sb.appendCodePoint(jxLtl.WVikTQhfBXG(540775456, 1594632112, 250132229, -290661480));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1076523189, 166676000, 1303360167, -343634310));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(2116118327, 363014180, 628821291, -2116365853));
        sb.appendCodePoint(MfO.lamOZFahPb(1314450330, 1213015217, 1188567995, -208983555));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(1495031854, 1257197693, 171149643, -718461114));
        sb.appendCodePoint(MfO.lamOZFahPb(1283968917, 765350231, 643364686, -108265952));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(2143363690, 697212768, 354292201, -2135387434));
        sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1086776623, 2052763033, 358219530, -86369881));
        sb.appendCodePoint(srA.zfYtc(1825609354, 299609271, 583438621, 1950502831));
        sb.appendCodePoint(byrF.BfDnRgok(1148368082, 718512858, 1761951818, -1753563210));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1537819915, 1437195201, 2082223612, 605388084));
        sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1398867545, 1470858122, 1784964719, -1344174302));
        sb.appendCodePoint(xYqdyHPkzP.EhpKy(99708405, 457823574, 1458074920, -36945686));
        sb.appendCodePoint(WOjKZ.SSnYvculVQ(310890295, 1743689241, 563969150, -190370168));
        sb.appendCodePoint(oES.IgTpNz(2050699242, 857918925, 299221281, -894768223));
        sb.appendCodePoint(MfO.lamOZFahPb(1850013025, 1001088309, 498896520, 393711778));
        sb.appendCodePoint(WQk.WCERdfv(1986619859, 490613053, 1171893012, -1503114331));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(1153906675, 263981006, 381944935, -918855211));
        sb.appendCodePoint(purSdhha.YwNEsfhDDOV(663285908, 724553980, 2118118125, -70728018));
        sb.appendCodePoint(ndBf.vWqy(1251855198, 946547229, 2031207722, -1040998847));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(851067873, 1572559852, 1096288657, 560829240));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(962462542, 1134248624, 1210425684, -512408306));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(939983804, 432862419, 1051093682, -982164288));
        sb.appendCodePoint(MszQvXfp.lfTWRAd(466333655, 1297487068, 87486174, -96936118));
        sb.appendCodePoint(srA.zfYtc(1812991163, 1006881451, 1728867011, -1905425481));
        sb.appendCodePoint(WQk.WCERdfv(62506386, 1131144486, 1389887163, -1424406110));
        sb.appendCodePoint(jxLtl.WVikTQhfBXG(1073445676, 1820709566, 1897605185, -644594481));
        sb.appendCodePoint(byrF.BfDnRgok(2006277280, 111634967, 411939670, -146219454));
        sb.appendCodePoint(wWnVS.vcNwHMIE(1169935469, 1514939613, 73875550, -1168429253));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(1430258965, 818351598, 1937761216, -1962664708));
        sb.appendCodePoint(wWnVS.vcNwHMIE(633036362, 1203975647, 463936482, -576916787));
        sb.appendCodePoint(oES.IgTpNz(129211224, 14772888, 307278519, -12490861));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1340007419, 62636510, 461794145, -359749989));
        L.e(sb.toString().intern());
        throw new AuthorizationException(ServiceError.INTERNAL_ERROR);
    }

    public AuthSession exchangeRefreshToken(final String refreshToken, final Stage stage) throws AuthorizationException {
        final Optional<AuthService> authorizationProviderOpt = this.findProviderForStage(stage);
        if (authorizationProviderOpt.isPresent()) {
            return authorizationProviderOpt.get().loadSession(refreshToken, stage);
        }
        final StringBuilder sb = new StringBuilder();
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(1414775921, 1743529133, 2033184437, -1135250168));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(1389326956, 477142095, 1377852131, -910470244));
        sb.appendCodePoint(MszQvXfp.lfTWRAd(1067257706, 1993135086, 924330362, -640195412));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(190615644, 874173751, 1746247101, 1178604627));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(180337973, 1588076112, 884231430, -531766817));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1853332112, 1832974916, 1681911953, -1847740283));
        sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1412218991, 727527175, 1292409979, -1412425420));
        sb.appendCodePoint(VrdybdK.hOQhDpoGn(1253525071, 315005024, 1530847022, -575323675));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(991824258, 2142603039, 260314855, -49882502));
        sb.appendCodePoint(wVKMNeL.frqXPnUr(1625513598, 371133703, 795857842, -10801894));
        sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(187373635, 949977058, 1951230936, 646181660));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1741424526, 1547318826, 660063909, -1255113742));
        sb.appendCodePoint(wAGhF.nhZOeNJSy(1517777776, 1945296201, 375887050, -21262816));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1175929189, 1886673901, 1156777976, -219413341));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(1416726397, 354628390, 857010009, -987911597));
        sb.appendCodePoint(ndBf.vWqy(334442517, 1464666266, 1771979708, -68451308));
        sb.appendCodePoint(byrF.BfDnRgok(546967497, 175061325, 483895212, -83221972));
        sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(223882301, 462440917, 1836697142, -183197848));
        sb.appendCodePoint(sYCEzH.LhjEGw(738139323, 525980821, 306491594, 657059946));
        sb.appendCodePoint(MfO.lamOZFahPb(432021479, 613778829, 1256470220, -24884446));
        sb.appendCodePoint(wPnMmJ.NwAh(866489223, 2015206736, 193541541, -762938446));
        sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(988877263, 1227826429, 386891263, -804249514));
        sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1966535294, 2107690415, 907476127, -966695793));
        sb.appendCodePoint(byrF.BfDnRgok(92860756, 923109292, 254411558, -29167014));
        sb.appendCodePoint(nDakrbce.MqQ(1935119476, 11987830, 1894199932, -1934707608));
        sb.appendCodePoint(srA.zfYtc(2100951764, 745694474, 88799757, -1025236120));
        sb.appendCodePoint(yWaJQHv.dGTxdNcm(303744362, 1612418466, 1354917583, -217289836));
        sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(1141880990, 441372704, 1808302154, -1142512480));
        sb.appendCodePoint(JjtIiKTYSyx.Zvbke(1442983710, 1416462231, 951795740, -286532825));
        sb.appendCodePoint(zkHt.oAaiWEXeGpP(345723206, 626995398, 1301751156, -1291692714));
        sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(596324370, 2140560437, 765375455, -458619167));
        sb.appendCodePoint(oES.IgTpNz(653846039, 923126134, 1188633210, -386970301));
        sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1344351695, 435936233, 2137139223, -2137073687));
        sb.appendCodePoint(wPnMmJ.NwAh(418030067, 1166832530, 967915251, -924967514));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(1422802906, 697258023, 761305806, -641152232));
        sb.appendCodePoint(sYCEzH.LhjEGw(813945141, 497170845, 1049010911, -707263149));
        sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(897421825, 591724299, 2028378413, -96527614));
        sb.appendCodePoint(tGmPjZJxTl.NtLLr(741548079, 1412324343, 1757657977, -318756330));
        sb.appendCodePoint(MfO.lamOZFahPb(451855445, 1650514557, 605714507, -54392906));
        sb.appendCodePoint(srA.zfYtc(503889001, 1388023002, 247039384, -112905116));
        sb.appendCodePoint(jxLtl.WVikTQhfBXG(1884958982, 641318422, 1908342105, -1895398155));
        L.e(sb.toString().intern(), stage);
        throw new AuthorizationException(ServiceError.NOT_LOGGED_IN);
    }

    public AuthSession exchangeRefreshTokenChecked(final String refreshTokenString, final Stage stage) throws AuthorizationException {
        try {
            return this.mbbAuthorizationProvider.loadSession(refreshTokenString, stage);
        }
        catch (AuthorizationException e) {
            throw e;
        }
        catch (Exception e) {
            throw new AuthorizationException(ServiceError.NOT_LOGGED_IN);
        }
    }

    public void storeRefreshToken(final String refreshTokenString, final Stage stage) {
        final Optional<AuthService> authorizationProviderOpt = this.findProviderForStage(stage);
        if (!authorizationProviderOpt.isPresent()) {
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(1798124734, 970673776, 1935538061, -1404926709));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(189184993, 757904773, 1817269946, 1881318744));
            sb.appendCodePoint(ZBIPDkGiFC.liG(2111722018, 1919058070, 1447611260, -1447611143));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(631892060, 1435782089, 1015437565, -392116256));
            sb.appendCodePoint(nDakrbce.MqQ(2036978377, 69865261, 260228189, -1998029882));
            sb.appendCodePoint(ndBf.vWqy(1689671850, 392694656, 641066212, -1689585954));
            sb.appendCodePoint(sYCEzH.LhjEGw(1190527796, 1723444688, 111562188, -1029023483));
            sb.appendCodePoint(wWnVS.vcNwHMIE(1511034013, 1947030942, 1138304244, -1513372163));
            sb.appendCodePoint(ndBf.vWqy(1070239096, 1507421304, 826025427, -1067261777));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(315648827, 1689845087, 1976711978, -150892804));
            sb.appendCodePoint(sYCEzH.LhjEGw(275854329, 1818419589, 1606300766, 534934068));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1022339925, 108837509, 1788545886, -794273978));
            sb.appendCodePoint(tGmPjZJxTl.NtLLr(1031539994, 602954650, 14740437, -436096098));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(444264673, 1479896137, 702483908, 410833558));
            sb.appendCodePoint(WQk.WCERdfv(526873460, 159072653, 1297753107, -1871938675));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(543065226, 726401023, 1006063830, -537038936));
            sb.appendCodePoint(srA.zfYtc(23800503, 392896043, 867592786, -706608223));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(2083124826, 735028462, 953820247, -2082630089));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(1480103431, 1459483428, 1832271945, -8154319));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1860175909, 963984587, 1486446368, -2135464451));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(1477680194, 2006871718, 1089630394, -577814254));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(1268207604, 1287358954, 1461697707, -1244581803));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(285303997, 1028114719, 1719375046, -284600229));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(1697565708, 2013241639, 1023537762, -1048448009));
            sb.appendCodePoint(jxLtl.WVikTQhfBXG(969536080, 161722744, 1674176950, -972670655));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1689125190, 1116990519, 1382753628, -1812898552));
            sb.appendCodePoint(aDqmtr.otLZTKuw(473021207, 564551640, 1343206893, -47731634));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(1712956006, 1547097101, 774927204, -1048902285));
            sb.appendCodePoint(sYCEzH.LhjEGw(1034656512, 61198353, 212315022, -926715548));
            sb.appendCodePoint(oES.IgTpNz(1250879070, 1730880473, 1867305799, -947391870));
            sb.appendCodePoint(ZBIPDkGiFC.liG(1434515586, 1532152715, 1150588594, -1416292530));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1004346393, 1290101224, 1761969884, -750736105));
            sb.appendCodePoint(sYCEzH.LhjEGw(1561931509, 217884651, 124552922, -1305238102));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(1350508255, 1442982436, 1631265495, -1349618346));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(2115460229, 552346616, 447491562, -2126645861));
            sb.appendCodePoint(WQk.WCERdfv(536421169, 829862646, 1996366926, -2139938497));
            sb.appendCodePoint(srA.zfYtc(1930693243, 1248564703, 1401808056, -2079037700));
            sb.appendCodePoint(MfO.lamOZFahPb(1706076285, 541813792, 1749407134, -126997391));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(160862371, 1396559903, 855837355, -688760724));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(251948567, 2134050595, 1400780542, -248975232));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1949471810, 1280305479, 799762116, -799762001));
            L.e(sb.toString().intern(), stage);
            return;
        }
        authorizationProviderOpt.get().cancelAuthorization(refreshTokenString, stage);
    }

    public void updateRefreshToken(final String refreshToken, final Stage stage) {
        this.mbbAuthorizationProvider.cancelAuthorization(refreshToken, stage);
    }

    public synchronized void invalidateAuthorization() {
        final AuthorizationInfoPair authorizationInfos = this.sessionContext.getAuthorizationInfos();
        if (authorizationInfos == null) {
            return;
        }
        authorizationInfos.logoutAll();
    }

    public synchronized void clearAuthorizationInfos() {
        this.sessionContext.setAuthorizationInfos(null);
    }

    public synchronized AccessToken getAccessToken() throws AuthorizationException {
        final AuthorizationInfoPair authorizationInfos = this.sessionContext.getAuthorizationInfos();
        if (authorizationInfos == null || authorizationInfos.getMbbInfo() == null) {
            throw new AuthorizationException(ServiceError.NOT_LOGGED_IN);
        }
        final AuthorizationInfo tokenProvider = authorizationInfos.getMbbInfo();
        final AccessToken accessToken = tokenProvider.getAccessToken(this);
        this.updateStoredTokens();
        return accessToken;
    }

    public AccessToken getAccessTokenOrNull() {
        try {
            return this.requireAccessToken();
        }
        catch (AuthorizationException e) {
            final StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1379366269, 1539343677, 2118733883, -473048084));
            sb.appendCodePoint(nDakrbce.MqQ(1008141295, 1717605091, 1940315643, -923681950));
            sb.appendCodePoint(wWnVS.vcNwHMIE(100964699, 1980828696, 135242681, -1574117782));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(1374676760, 973402750, 568557721, -573057937));
            sb.appendCodePoint(xBpIMXxf.zHzvxvtCQE(1958179609, 863729844, 134533049, -1149631978));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(820051062, 1055903, 1741562961, -667821137));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1705169015, 771070734, 1048296062, -1454039347));
            sb.appendCodePoint(MfO.lamOZFahPb(1337549309, 1931236885, 1863281948, -542517854));
            sb.appendCodePoint(sYCEzH.LhjEGw(719420848, 26647109, 2047255833, -79860817));
            sb.appendCodePoint(WQk.WCERdfv(1354662713, 464538388, 1511929727, -425408857));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(1604671145, 1364014392, 412614524, 861414235));
            sb.appendCodePoint(wPnMmJ.NwAh(1977041962, 815728979, 151203005, -973649161));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(222854518, 1895779078, 591801483, -78938343));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(25509442, 1688322937, 628199655, -21311759));
            sb.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1071760476, 1098391145, 1873632629, -593435116));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(1653437058, 374371763, 1967447629, -1286036920));
            sb.appendCodePoint(aDqmtr.otLZTKuw(483864123, 1125587727, 1718917446, 307423723));
            sb.appendCodePoint(GkmWFcJlZiE.vBTQmn(768068532, 1480618088, 1053001311, -400751695));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(632536653, 1610706726, 1327352877, -350408231));
            sb.appendCodePoint(XQTBeMYZlr.ZwEcHNn(174149092, 914186328, 1531899462, -120823334));
            sb.appendCodePoint(byrF.BfDnRgok(1108084755, 346133641, 83025295, -103154874));
            sb.appendCodePoint(MfO.lamOZFahPb(1626983392, 1278941532, 1524172875, -334587162));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(1308113971, 339629397, 395079868, 1246572515));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(1973351115, 1344669150, 992781316, 1616642697));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(1276934687, 2050190152, 1136979334, -813902831));
            sb.appendCodePoint(yWaJQHv.dGTxdNcm(939384346, 20679637, 360746021, -937157244));
            sb.appendCodePoint(ndBf.vWqy(628499771, 1510873935, 2065312711, 1082135629));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1564155255, 1614009166, 1995924199, -1995705063));
            sb.appendCodePoint(byrF.BfDnRgok(1994307900, 983699749, 157840967, -163868527));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1355924704, 1632686697, 1566069160, -1566069050));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(379670395, 1299910125, 1014406671, -101166375));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(1720916167, 905468827, 1082189102, -358946328));
            sb.appendCodePoint(srA.zfYtc(557324214, 1052088509, 1291463311, -1988984876));
            sb.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(970368327, 182773727, 2146406580, -410704375));
            sb.appendCodePoint(purSdhha.YwNEsfhDDOV(928914492, 156538973, 1203340623, -488344892));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(947775074, 1487725815, 312899202, -433400534));
            sb.appendCodePoint(wPnMmJ.NwAh(5419416, 2124514798, 488859559, -340288708));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(600593753, 703517663, 1465246365, 2045628771));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(481994389, 382492702, 525647224, -80687829));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(1442089135, 2130188645, 1165640234, -749216853));
            sb.appendCodePoint(WQk.WCERdfv(1291263331, 690321580, 1660414192, -551751351));
            sb.appendCodePoint(byrF.BfDnRgok(1484481055, 1422428066, 21548845, -495377248));
            sb.appendCodePoint(MfO.lamOZFahPb(1124232048, 427054289, 957392615, -977364487));
            sb.appendCodePoint(wVKMNeL.frqXPnUr(1550961451, 1783916193, 884861208, -1530431128));
            sb.appendCodePoint(xYqdyHPkzP.EhpKy(2056634242, 2125686308, 913725202, -2056018884));
            sb.appendCodePoint(VrdybdK.hOQhDpoGn(155355844, 1939278567, 987652119, -153530872));
            sb.appendCodePoint(aDqmtr.otLZTKuw(266989520, 352707426, 1862358634, -250145573));
            sb.appendCodePoint(MszQvXfp.lfTWRAd(1484469459, 164360598, 1315659861, -1169916385));
            sb.appendCodePoint(rvggIciZmy.OQqaNPzjO(2016852718, 93413429, 1013058909, -1704875264));
            sb.appendCodePoint(WOjKZ.SSnYvculVQ(1162278045, 1943521209, 798590663, -82732406));
            sb.appendCodePoint(wAGhF.nhZOeNJSy(1468886417, 1926446629, 67433836, -123024277));
            sb.appendCodePoint(wWnVS.vcNwHMIE(2064987559, 1943881850, 715554633, -651821133));
            sb.appendCodePoint(JjtIiKTYSyx.Zvbke(2026918853, 217849595, 316211366, -1087615953));
            sb.appendCodePoint(WQk.WCERdfv(1726759316, 1684140414, 1213319773, 1089305365));
            sb.appendCodePoint(zkHt.oAaiWEXeGpP(835926830, 1119547363, 1250950533, 2138047099));
            sb.appendCodePoint(wPnMmJ.NwAh(586311819, 1147006008, 1711482853, -1076311653));
            L.e(e, sb.toString().intern(), new Object[0]);
            return null;
        }
    }

    public synchronized AccessToken requireAccessToken() throws AuthorizationException {
        final AuthorizationInfoPair authorizationInfos = this.sessionContext.getAuthorizationInfos();
        if (authorizationInfos == null || authorizationInfos.getIdentityProviderInfo() == null) {
            throw new AuthorizationException(ServiceError.NOT_LOGGED_IN);
        }
        final AuthorizationInfo providerInfo = authorizationInfos.getIdentityProviderInfo();
        final AccessToken accessToken = providerInfo.getAccessToken(this);
        this.updateStoredTokens();
        return accessToken;
    }

    private boolean refreshTokenChanged(final RefreshToken refreshToken, final String storedToken) {
        if (refreshToken == null) {
            return storedToken != null;
        }
        if (refreshToken.getEncryptedToken() == null) {
            return storedToken != null;
        }
        return !refreshToken.getEncryptedToken().equals(storedToken);
    }

    private void updateStoredTokens() {
        if (!this.sessionContext.isUserLoggedIn()) {
            return;
        }
        final AuthorizationInfoPair authInfos = this.sessionContext.getAuthorizationInfos();
        final User currentUser = this.sessionContext.getCurrentUser();
        if (authInfos == null) {
            return;
        }
        if (authInfos.isLoggedIn()) {
            return;
        }
        final AuthorizationInfo identityProvider = authInfos.getIdentityProviderInfo();
        RefreshToken refreshTokenIdentity = null;
        if (identityProvider != null) {
            refreshTokenIdentity = authInfos.getIdentityProviderInfo().getTokenInfo();
        }
        RefreshToken refreshTokenMbb = null;
        if (authInfos.getMbbInfo() != null) {
            refreshTokenMbb = authInfos.getMbbInfo().getTokenInfo();
        }
        if (this.refreshTokenChanged(refreshTokenMbb, currentUser.getEncryptedRefreshTokenForMBB()) || this.refreshTokenChanged(refreshTokenIdentity, currentUser.getEncryptedRefreshTokenForIdentityProvider())) {
            this.sessionContext.updateRefreshToken(refreshTokenMbb, refreshTokenIdentity);
            this.userDao.storeOrUpdateUser(this.sessionContext.getCurrentUser());
        }
    }
}
