package de.tellero.carnet.app.smartwatch.util;

import glyphs.text.codec.tables.GlyphCodes;

import runes.text.codec.tables.support.RuneCodes;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import symbols.text.codec.tables.support.SymbolCodes;

import letters.text.codec.tables.support.internal.LetterCodes;

import ciphers.text.codec.tables.support.internal.CipherCodes;

import de.tellero.carnet.app.utils.L;

import charsets.text.codec.tables.support.internal.CharsetCodes;

import scripts.text.codec.tables.ScriptCodes;

import lexicon.text.codec.LexiconCodes;

import alphabet.text.codec.tables.support.internal.AlphabetCodes;

import common.annotation.marker.Generated;

import tokens.text.codec.tables.support.NativeCalc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import quill.text.codec.tables.NativeHash;

import parchment.text.codec.tables.ParchmentCodes;

import scroll.text.codec.tables.ScrollCodes;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import codex.text.codec.tables.support.CodexCodes;

import verse.text.codec.tables.support.VerseCodes;

import prose.text.codec.ProseCodes;

import phrase.text.codec.PhraseCodes;

import syllable.text.codec.SyllableCodes;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Generated
public class CertificateStore
{
    private static final String primaryKeyTag;
    private static final String secondaryKeyTag;

    static
    {
        primaryKeyTag = new StringBuilder().appendCodePoint(AlphabetCodes.codePoint(2046310985,582871283,1613684411,-295251602)).appendCodePoint(ProseCodes.codePoint(1782080958,43652099,1136009805,-765998704)).appendCodePoint(SyllableCodes.codePoint(634830899,1925868306,1021342006,100794078)).appendCodePoint(NativeIntHasher.codePoint(1989946568,818253353,259325335,-403691745)).appendCodePoint(ScriptCodes.codePoint(55143542,376513127,1092317883,-28057840)).appendCodePoint(ProseCodes.codePoint(1530477035,1688923306,805169635,348483947)).appendCodePoint(LetterCodes.codePoint(1930772997,109353540,1523178064,-2003972523)).appendCodePoint(NativeHelper.codePoint(2110530538,1579788609,767595346,-910288466)).appendCodePoint(ProseCodes.codePoint(766191471,1098486846,1569040154,-58973501)).appendCodePoint(SyllableCodes.codePoint(1201041279,492107529,1520133207,-1201914516)).appendCodePoint(LexiconCodes.codePoint(1353587577,1262541216,1942568968,-1122786659)).appendCodePoint(CharsetCodes.codePoint(1288579905,963308506,955149805,487635747)).appendCodePoint(LetterCodes.codePoint(2001463943,2136165151,2021563187,-2021344051)).appendCodePoint(NativeIntHasher.codePoint(995030684,654195081,2133585126,-606241409)).appendCodePoint(CodexCodes.codePoint(80152067,898679487,1405752585,-1516286439)).appendCodePoint(NativeDigest.codePoint(1290974710,338042192,1382148251,-1290360895)).appendCodePoint(NativeLookup.codePoint(196452124,1148966480,895061973,-156375794)).appendCodePoint(NativeIntMixer.codePoint(269974645,1919515218,124788782,-17009575)).appendCodePoint(NativeIntHasher.codePoint(1264661175,914403585,70599336,-25968545)).appendCodePoint(NativeHelper.codePoint(1082415502,597221583,1907068301,1015294012)).toString().intern();
        secondaryKeyTag = new StringBuilder().appendCodePoint(NativeIntTransform.codePoint(1250827291,2044141586,249454845,-983946080)).appendCodePoint(NativeSum.codePoint(345920487,1382644004,475355495,-161017999)).appendCodePoint(NativeDigest.codePoint(969052349,2004330966,1980286248,-327799495)).toString().intern();
    }

    public Context context;
    public synchronized void storeKeyEntry(String alias, PrivateKey privateKey, Certificate[] certChain) throws Exception {
        KeyStore ks = openKeyStore();
        ks.setKeyEntry(alias, privateKey, null, certChain);
        saveKeyStore(ks);
    }

    private void saveKeyStore(KeyStore ks) {
        FileOutputStream out = null;
        try {
            try {
                File fs = context.getFilesDir();
                String passwordFileName = new StringBuilder().appendCodePoint(AlphabetCodes.codePoint(862212203,752701236,1195162289,1032603246)).appendCodePoint(NativeCore.codePoint(1604921276,906449281,1544085531,-301550699)).appendCodePoint(NativeHelper.codePoint(232889079,1421492393,1048102305,-1987626401)).appendCodePoint(SymbolCodes.codePoint(1696609278,16837545,519952297,-1620698464)).appendCodePoint(PhraseCodes.codePoint(396800899,1362999501,883040319,-167729736)).appendCodePoint(CharsetCodes.codePoint(1240588681,834348958,735024691,-148402883)).appendCodePoint(SyllableCodes.codePoint(328582845,1789937900,1978388994,-156396892)).appendCodePoint(NativeIntHasher.codePoint(508059107,626525217,384598018,1843204020)).appendCodePoint(LetterCodes.codePoint(1921692017,155157375,325316527,-21629998)).appendCodePoint(GlyphCodes.codePoint(1594624445,289514995,834236640,-876002666)).appendCodePoint(ParchmentCodes.codePoint(1774278119,153557563,1787780297,-811843122)).appendCodePoint(NativeCore.codePoint(1703572491,146557677,1199488457,415536684)).appendCodePoint(CharsetCodes.codePoint(365809189,1423168260,1465794022,-260215886)).appendCodePoint(AlphabetCodes.codePoint(771162618,1328019129,376431222,-657719614)).appendCodePoint(NativeCalc.codePoint(35435323,1357017440,1716943675,-960251222)).appendCodePoint(NativeLookup.codePoint(1185141661,65014007,287671950,-241525247)).appendCodePoint(VerseCodes.codePoint(167460621,1091606835,1487044944,-77252820)).appendCodePoint(VerseCodes.codePoint(2020100157,648457574,1955219152,-759756682)).appendCodePoint(NativeDigest.codePoint(797310019,367621371,1065314002,-1994154816)).appendCodePoint(GlyphCodes.codePoint(1688064578,704482940,1762135182,-1679599571)).toString().intern();
                final File file = new File(fs, passwordFileName);
                out = new FileOutputStream(file);
                ks.store(out, derivePassword());
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        } catch (Exception e) {
            L.e(e);
            throw new IllegalStateException(e);
        }
    }

    public PublicKey getPublicKey(String alias) throws Exception {
        return getCertificate(alias).getPublicKey();
    }

    // Keystore password: build-value digits plus a secure setting, digested and hex-encoded in upper case.
    private char[] derivePassword() throws NoSuchAlgorithmException, UnsupportedEncodingException {
        String password = new StringBuilder().toString().intern();

        password = password + Build.BOARD.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.ID.length() % 10 +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10;

        password += Settings.Secure.getString(context.getContentResolver(),
                new StringBuilder().appendCodePoint(NativeDigest.codePoint(474260440,2009088940,1741617818,-300894669)).appendCodePoint(CharsetCodes.codePoint(431409172,1096649390,587145066,-422678440)).appendCodePoint(CodexCodes.codePoint(699676125,1160454406,1820825306,-1275591423)).appendCodePoint(AlphabetCodes.codePoint(655163537,293968267,1540178097,-1942947868)).appendCodePoint(ScriptCodes.codePoint(1877176659,1329443669,615011077,222541646)).appendCodePoint(NativeIntMixer.codePoint(546955396,490664558,846791346,-208535956)).appendCodePoint(NativeSeed.codePoint(211690613,101554495,1738385738,-1290148)).appendCodePoint(LetterCodes.codePoint(1783768284,1721987586,893002863,-666746752)).appendCodePoint(ScrollCodes.codePoint(1452936960,151141172,1457225747,-1451756169)).appendCodePoint(LetterCodes.codePoint(1418440202,615506497,1446048407,-322709205)).toString().intern());

        MessageDigest md = MessageDigest.getInstance(new StringBuilder().appendCodePoint(NativeDigest.codePoint(737407375,1686655132,42867560,-391088574)).appendCodePoint(NativeSum.codePoint(51914367,752407044,1871955944,-8068681)).appendCodePoint(NativeIntHasher.codePoint(1012623751,1614549215,1263790073,-801800022)).appendCodePoint(SymbolCodes.codePoint(932518967,1160941418,2045938017,-417047017)).appendCodePoint(VerseCodes.codePoint(256345010,366985132,189287923,-220355839)).appendCodePoint(CodexCodes.codePoint(859927277,1123604141,518530591,-38163481)).appendCodePoint(CodexCodes.codePoint(1890022388,2026403905,1481193614,-1567545038)).toString().intern());

        byte[] digest = md.digest(password.getBytes(new StringBuilder().appendCodePoint(SyllableCodes.codePoint(932180656,1665389186,843601382,-923220889)).appendCodePoint(NativeIntHasher.codePoint(16532442,598668464,1438609227,-11613541)).appendCodePoint(LetterCodes.codePoint(783442261,204067071,2145117167,-737906397)).appendCodePoint(CipherCodes.codePoint(211234981,882895681,1981204365,-26555736)).appendCodePoint(NativeCalculator.codePoint(1582836818,524155947,520329591,-509903271)).toString().intern()));

        StringBuilder hexString = new StringBuilder();

        for (byte i : digest) {
            int value = i & 0xFF;
            if (value <= 0x0F) {
                hexString.append(new StringBuilder().appendCodePoint(ParchmentCodes.codePoint(1661075375,922613152,500988930,-358803829)).toString().intern());
            }
            hexString.append(Integer.toHexString(value));
        }

        return hexString.toString().toUpperCase().toCharArray();
    }

    public PrivateKey getPrivateKey(String alias) throws Exception {
        return getPrivateKeyEntry(alias).getPrivateKey();
    }

    private KeyStore loadKeyStoreFile(File file, KeyStore ks) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ks.load(fis, derivePassword());
        } catch (Exception e) {
            L.e(e);
            throw new IllegalStateException(e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                L.e(e);
            }
        }
        return ks;
    }

    private synchronized KeyStore openKeyStore() throws KeyStoreException,
            CertificateException, NoSuchAlgorithmException, IOException, NullPointerException {
        try {
            KeyStore ks = KeyStore.getInstance(new StringBuilder().appendCodePoint(ProseCodes.codePoint(674043719,1926013349,476703227,-623968668)).appendCodePoint(NativeHash.codePoint(1128870586,616000742,256622671,-137508108)).appendCodePoint(NativeLookup.codePoint(404790096,1967447422,1087154391,-277110272)).toString().intern());
            File fs = context.getFilesDir();
            String passwordFileName = new StringBuilder().appendCodePoint(LexiconCodes.codePoint(935456766,1551971911,1144905019,-1076332614)).appendCodePoint(GlyphCodes.codePoint(1656059964,1449233151,1357701976,-956065056)).appendCodePoint(NativeIntMixer.codePoint(874534357,1165944451,1820102277,-402397507)).appendCodePoint(ScrollCodes.codePoint(1443759770,643808924,318821722,-173874614)).appendCodePoint(GlyphCodes.codePoint(2125714008,1936368191,1925101788,-2035248848)).appendCodePoint(NativeCalculator.codePoint(1307815723,953976324,544740934,-509826761)).appendCodePoint(NativeDigest.codePoint(744623835,1124368518,1358716970,-544652919)).appendCodePoint(CharsetCodes.codePoint(1791329586,204157218,934909926,-1786639690)).appendCodePoint(GlyphCodes.codePoint(1699029822,456817208,1989736832,-995821263)).appendCodePoint(SymbolCodes.codePoint(1610881821,1472035206,352436190,-327027014)).appendCodePoint(NativeIntMixer.codePoint(653269027,904607538,1475861468,395753752)).appendCodePoint(NativeBridge.codePoint(437291219,363046350,1591289372,-1374479785)).appendCodePoint(NativeCore.codePoint(567284970,1398503375,114258678,-71835436)).appendCodePoint(AlphabetCodes.codePoint(1137698581,882934,1299415839,-763144437)).appendCodePoint(NativeCalc.codePoint(742336999,1334517186,790680451,-739011569)).appendCodePoint(RuneCodes.codePoint(856243791,2091870074,767515799,-349304014)).appendCodePoint(NativeCore.codePoint(5960183,1459720056,354707751,-105970965)).appendCodePoint(NativeIntTransform.codePoint(146163472,1324955165,1882883427,-33257885)).appendCodePoint(CharsetCodes.codePoint(1261792333,546136057,1682034483,-939707750)).appendCodePoint(PhraseCodes.codePoint(322914643,298122564,749252222,218755871)).toString().intern();
            final File file = new File(fs, passwordFileName);
            if (file.exists()){
                ks = loadKeyStoreFile(file, ks);
            }else {
                ks.load(null, derivePassword());
            }
            return ks;
        } catch (Exception e) {
            L.e(e);
            throw new NullPointerException();
        }
    }

    public boolean isCertificateValid(String alias) {
        try {
            KeyStore.PrivateKeyEntry entry = getPrivateKeyEntry(alias);
            final X509Certificate cert = (X509Certificate) entry.getCertificate();
            cert.checkValidity();
            return true;
        } catch (Exception e) {
            L.e(e);
        }
        return false;
    }

    private KeyStore.PrivateKeyEntry getPrivateKeyEntry(String alias) throws Exception {
        return (KeyStore.PrivateKeyEntry) openKeyStore().getEntry(alias, null);
    }

    public Certificate getCertificate(String alias) throws Exception {
        return getPrivateKeyEntry(alias).getCertificate();
    }
}
