package alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi;

// The native decoder alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.WQk under the name its callers use; the called forms are inherited.
public class NativeCalculator extends WQk {
}
