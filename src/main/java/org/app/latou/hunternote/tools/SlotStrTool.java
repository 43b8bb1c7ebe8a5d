/*
 * Formats slot sizes for display: 0 becomes a dash and 1 to 3 become circled digits, while other
 * values add nothing.
 */
package org.app.latou.hunternote.tools;

public class SlotStrTool {

    /**
     * The array form joins one symbol per slot and returns null for a null array.
     */
    public static String getSlotStr(int[] slots) {
        if (slots == null)
            return null;
        String slotStr = "";
        for (int i : slots) {
            switch (i) {
                case 0:
                    slotStr = slotStr + "–";
                    break;
                case 1:
                    slotStr = slotStr + "①";
                    break;
                case 2:
                    slotStr = slotStr + "②";
                    break;
                case 3:
                    slotStr = slotStr + "③";
                    break;
                default:
                    break;
            }
        }
        return slotStr;
    }

    /**
     * The single form returns an empty string for values outside 0 to 3.
     */
    public static String getSlotStr(int slot) {
        String slotStr = "";
        switch (slot) {
            case 0:
                slotStr = slotStr + "–";
                break;
            case 1:
                slotStr = slotStr + "①";
                break;
            case 2:
                slotStr = slotStr + "②";
                break;
            case 3:
                slotStr = slotStr + "③";
                break;
            default:
                break;
        }
        return slotStr;
    }
}
