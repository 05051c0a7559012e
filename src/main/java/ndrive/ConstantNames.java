/*
 * Converts 1-based codes into constant names for three enumerations and offers a string-plus-char
 * helper. Any code outside 1 to 3 yields the literal text "null", not a null reference.
 */
package ndrive;

public final class ConstantNames {

        /**
         * For example, ("ab", 'c') returns "abc".
         */
        public static String appendChar(String text, char c) {
            return text + c;
        }

        /**
         * For example, 2 maps to CALCULATING_ALTERNATIVES, and 0 falls through to "null".
         */
        public static String calculationStepName(int sfNumber) {
            switch (sfNumber) {
                case 1:
                    return "CALCULATING_MAIN_ROUTE";
                case 2:
                    return "CALCULATING_ALTERNATIVES";
                case 3:
                    return "GENERATING_INSTRUCTIONS";
            }

            return "null";
        }

        public static String qualityName(int sfNumber) {
            switch (sfNumber) {
                case 1:
                    return "NONE";
                case 2:
                    return "MEDIUM";
                case 3:
                    return "HIGH";
            }

            return "null";
        }


        public static String compressionName(int sfNumber) {
            switch (sfNumber) {
                case 1:
                    return "UNCOMPRESSED";
                case 2:
                    return "COMPRESSED";
                case 3:
                    return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
            }

            return "null";
        }

}
