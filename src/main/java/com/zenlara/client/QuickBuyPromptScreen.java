package com.zenlara.client;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class QuickBuyPromptScreen extends class_437 {
    /**
     * Starting from the saved value keeps the checkbox consistent with the last choice.
     */
    private boolean dontShowAgain = ZenlaRaClient.getConfig().dontShowQuickBuyPrompt;
    private class_4185 dontShowButton;

    public QuickBuyPromptScreen() {
        super(class_2561.method_43470("Auction Sniper"));
    }

    @Override
    protected void method_25426() {
        int centerX = field_22789 / 2;
        method_37063(class_4185.method_46430(class_2561.method_43470("Yes"), button -> {
            // The preference is saved only when one of the two answers is chosen. Just toggling
            // the checkbox and leaving saves nothing.
            savePreference();
            ZenlaRaClient.startSniper(class_310.method_1551());
        }).method_46434(centerX - 105, field_22790 / 2 + 5, 100, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("No (Turn On)"), button -> {
            savePreference();
            // "No" enables Quick Buy through /settings first. The sniper then starts once that
            // screen closes.
            ZenlaRaClient.beginQuickBuySetup();
        }).method_46434(centerX + 5, field_22790 / 2 + 5, 100, 20).method_46431());

        dontShowButton = method_37063(class_4185.method_46430(dontShowText(), button -> {
            dontShowAgain = !dontShowAgain;
            button.method_25355(dontShowText());
        }).method_46434(centerX - 105, field_22790 / 2 + 35, 210, 20).method_46431());
    }

    private class_2561 dontShowText() {
        return class_2561.method_43470((dontShowAgain ? "[X] " : "[ ] ") + "Don't Show Again");
    }

    private void savePreference() {
        ZenlaRaClient.getConfig().dontShowQuickBuyPrompt = dontShowAgain;
        ZenlaRaClient.getConfig().save();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, class_2561.method_43470("Do you have Quick Buy turned on?"),
                field_22789 / 2, field_22790 / 2 - 35, 0xFFFFFF);
    }
}
