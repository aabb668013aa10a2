package de.tellero.carnet.app.account.authorization.provider;

import anvfczorsgs.eqogzyuxzoo.fvbylyavf.gzdu.zebleqibnr.MfO;

import app.auth.errors.AuthorizationException;
import auth.client.error.model.payload.ErrorPayload;
import auth.flow.AuthService;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;
import app.core.network.auth.session.token.TokenResponse;

import bjmiaicly.qwftugv.tiod.nhktibdyap.mpljiepuiqy.gcngph.zkHt;

import common.annotation.marker.Generated;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.backend.model.ErrorBackendResponse;
import de.tellero.carnet.app.backend.model.XmlBackendResponse;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.utils.L;

import frrzv.gdbceot.tiytbulpnj.pnzst.foa.oip.MszQvXfp;

import app.jni.calc.purSdhha;

import app.jni.round.yABMMoZOKI;

import app.jni.lookup.sYCEzH;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.WQk;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.wWnVS;

import garmenia.egp.rgfbegniq.WOjKZ;

import lannerio.jfyxt.sgefygtnt.aDqmtr;

import app.sytetra.mixer.oES;

import app.sytetra.core.integer.ops.transform.JjtIiKTYSyx;

@Generated
public abstract class AbstractAuthorizationProvider implements AuthService {

    public final OkHttpClient httpClient;
    public final ObjectMapper objectMapper;

    public AbstractAuthorizationProvider(OkHttpClient unauthorizedRetrofitClient, ObjectMapper objectMapper) {
        this.httpClient = unauthorizedRetrofitClient;
        this.objectMapper = objectMapper;
    }

    public TokenPair convertTokenResponse(TokenResponse tokenResponse) {
        AccessToken accessToken = new AccessToken(tokenResponse.getAccessToken(), tokenResponse.getExpiresIn());
        RefreshToken refreshToken = new RefreshToken(RsaKeyStoreCipher.encryptWithDefaultKey(tokenResponse.getRefreshToken()));
        return new TokenPair(accessToken, refreshToken);
    }

    public <T> BaseBackendResponse<T> executeCall(Call<T> call) {
        try {
            Response<T> response = call.execute();
            return new XmlBackendResponse(response);
        } catch (Exception e) {
            if (e.getCause() != null && e.getCause() instanceof AuthorizationException) {
                ErrorPayload errorPayload = ((AuthorizationException)e.getCause()).getErrorPayload();
                return new ErrorBackendResponse(errorPayload);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.appendCodePoint(WOjKZ.SSnYvculVQ(1910412424, 1101468932, 1270103001, -1815423241));
                builder.appendCodePoint(JjtIiKTYSyx.Zvbke(962113637, 395264968, 2023696168, -920607713));
                builder.appendCodePoint(sYCEzH.LhjEGw(1708016564, 1235656253, 1925628532, -1339735554));
                builder.appendCodePoint(WOjKZ.SSnYvculVQ(1767515732, 869929227, 1622965844, -1488081467));
                builder.appendCodePoint(purSdhha.YwNEsfhDDOV(452532111, 356247047, 1267983993, -274092678));
                builder.appendCodePoint(yABMMoZOKI.TQFdaSdzfqB(1724278449, 1016318015, 1999204010, 689759247));
                builder.appendCodePoint(WQk.WCERdfv(161391781, 514549149, 638271965, -1586780860));
                builder.appendCodePoint(oES.IgTpNz(1604686331, 330100528, 1721505805, -1463737835));
                builder.appendCodePoint(MszQvXfp.lfTWRAd(391953927, 1421452501, 1044108460, -211090228));
                builder.appendCodePoint(wWnVS.vcNwHMIE(1963167410, 357274165, 1120606359, -1718963350));
                builder.appendCodePoint(aDqmtr.otLZTKuw(557244465, 389117497, 1747838658, 1600496809));
                builder.appendCodePoint(zkHt.oAaiWEXeGpP(967334738, 28780111, 1284785193, -1377248842));
                builder.appendCodePoint(MfO.lamOZFahPb(503663111, 979265280, 960148432, -254229174));
                L.e(e, builder.toString().intern(), new Object[0]);
                return new XmlBackendResponse(null);
            }
        }
    }
}
