package com.zalletor.zalletor;

public interface Const {
    String GOO_ANS = "Google Analytics";

    //VALOR DEL AÑARIO EN GOOGLE ANAL DE LOS BANNER DE CUALQUIER TIPO
    String GOO_ANS_BANNER = "banner";

    //Caracteres
    String SP = " ";
    String CI = "?";
    String EL = "\n";
    String APOS = "'";
    /**
     * Apostrophe followed by question mark, giving the two-character string "'?".
     */
    String APOS_CI  = APOS + CI;
}
