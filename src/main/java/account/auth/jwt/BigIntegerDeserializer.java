package account.auth.jwt;

import aimjgf.fxppw.fpr.mhpxotiodu.tdfzrwqod.nDakrbce;

import anvfczorsgs.eqogzyuxzoo.fvbylyavf.gzdu.zebleqibnr.MfO;

import bjmiaicly.qwftugv.tiod.nhktibdyap.mpljiepuiqy.gcngph.zkHt;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

import common.annotation.marker.Generated;

import deykq.qwcovqabbtz.jtutkmr.gtomalxozro.hyhtb.bxwint.ndBf;

import faucm.qkyvzgo.qkthndv.srA;

import frrzv.gdbceot.tiytbulpnj.pnzst.foa.oip.MszQvXfp;

import io.jsonwebtoken.impl.Base64Codec;

import app.jni.calc.purSdhha;

import java.io.IOException;
import java.math.BigInteger;

import app.jni.digest.yWPSPaLKZV;

import app.jni.lookup.sYCEzH;

import app.jni.hash2.xYqdyHPkzP;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.WQk;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.wWnVS;

import lannerio.jfyxt.sgefygtnt.aDqmtr;

import app.sytetra.hasher.yWaJQHv;

@Generated
public class BigIntegerDeserializer extends StdScalarDeserializer<BigInteger> {
   public BigIntegerDeserializer() {
      super(BigInteger.class);
   }

   @Override
   public BigInteger deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
      if (jsonParser.getCurrentToken() == JsonToken.VALUE_STRING) {
         return new BigInteger(1, Base64Codec.BASE64URL.decode(jsonParser.getValueAsString()));
      } else {
         // Assemble the error message code point by code point
         StringBuilder builder = new StringBuilder();
         builder.appendCodePoint(purSdhha.YwNEsfhDDOV(1845309837, 15960107, 607773546, -581865253));
         builder.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(40870621, 787195877, 725537543, -36244685));
         builder.appendCodePoint(nDakrbce.MqQ(169883863, 1273634673, 1034021103, -97853002));
         builder.appendCodePoint(sYCEzH.LhjEGw(1756815626, 1317814904, 1809297198, -1756555917));
         builder.appendCodePoint(MszQvXfp.lfTWRAd(26085651, 236843530, 1442802145, 396681930));
         builder.appendCodePoint(wWnVS.vcNwHMIE(375807229, 1478343783, 829949042, -278495949));
         builder.appendCodePoint(srA.zfYtc(1978906038, 1524581158, 165007813, -961749168));
         builder.appendCodePoint(ndBf.vWqy(1585011214, 197454266, 1598318343, -355867045));
         builder.appendCodePoint(WQk.WCERdfv(869144509, 1090957702, 568560622, -939536753));
         builder.appendCodePoint(aDqmtr.otLZTKuw(1085546563, 456550686, 426760450, 252179349));
         builder.appendCodePoint(purSdhha.YwNEsfhDDOV(1286242444, 1783024633, 545139082, -85294016));
         builder.appendCodePoint(yWaJQHv.dGTxdNcm(1402219270, 396480787, 757185916, -124091463));
         builder.appendCodePoint(zkHt.oAaiWEXeGpP(1425527624, 366619563, 555132077, 1865787886));
         builder.appendCodePoint(MszQvXfp.lfTWRAd(1683661960, 1429450262, 1512349219, -1677835511));
         builder.appendCodePoint(purSdhha.YwNEsfhDDOV(200360053, 2040041505, 2094061389, -190726868));
         builder.appendCodePoint(yWaJQHv.dGTxdNcm(1086571761, 1484834495, 1935581247, 1286339393));
         builder.appendCodePoint(MfO.lamOZFahPb(1964822319, 966700427, 1843529692, -26321333));
         builder.appendCodePoint(ndBf.vWqy(1129248012, 235133190, 1405400036, -504034422));
         builder.appendCodePoint(xYqdyHPkzP.EhpKy(2088446444, 198757474, 1939618985, -2087134259));
         builder.appendCodePoint(yWPSPaLKZV.PdbBlWMCTY(44030651, 371156200, 1275289900, 929437309));
         throw JsonMappingException.from(jsonParser, builder.toString().intern());
      }
   }
}
