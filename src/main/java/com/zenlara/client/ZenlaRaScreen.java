package com.zenlara.client;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ZenlaRaScreen extends class_437 {
    private class_342 itemField;
    private class_342 priceField;
    private class_4185 keybindButton;
    private boolean waitingForKey;

    public ZenlaRaScreen() {
        super(class_2561.method_43470("Auction Sniper"));
    }

    @Override
    protected void method_25426() {
        ZenlaRaConfig config = ZenlaRaClient.getConfig();
        int centerX = field_22789 / 2;

        itemField = new class_342(field_22793, centerX - 100, field_22790 / 2 - 50, 200, 20, class_2561.method_43470("Target item"));
        // The item id allows at most 100 characters.
        itemField.method_1880(100);
        itemField.method_1852(config.targetItem);
        method_37063(itemField);

        priceField = new class_342(field_22793, centerX - 100, field_22790 / 2, 200, 20, class_2561.method_43470("Maximum price"));
        priceField.method_1852(Long.toString(config.maximumPrice));
        // Up to 18 digits are allowed, which is at most 999,999,999,999,999,999. That always fits
        // in a long, whose limit has 19 digits.
        priceField.method_1880(18);
        method_37063(priceField);

        keybindButton = method_37063(class_4185.method_46430(keybindText(), button -> {
            waitingForKey = true;
            button.method_25355(class_2561.method_43470("Press a key..."));
        }).method_46434(centerX - 100, field_22790 / 2 + 35, 200, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> saveAndClose())
                .method_46434(centerX - 100, field_22790 / 2 + 70, 95, 20)
                .method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> method_25419())
                .method_46434(centerX + 5, field_22790 / 2 + 70, 95, 20)
                .method_46431());
    }

    private class_2561 keybindText() {
        return class_2561.method_43470("Start/Stop Key: " + ZenlaRaClient.getToggleKey().method_16007().getString());
    }

    private void saveAndClose() {
        ZenlaRaConfig config = ZenlaRaClient.getConfig();
        // "Diamond Sword" becomes "diamond_sword". A blank entry keeps the previous target.
        String normalizedItem = itemField.method_1882().trim().toLowerCase().replace(' ', '_');
        if (!normalizedItem.isBlank()) {
            config.targetItem = normalizedItem;
        }

        try {
            // Non-digits are stripped, so "1,500,000" becomes 1500000. If no digits remain,
            // parsing throws and the old maximum is kept.
            config.maximumPrice = Math.max(0, Long.parseLong(priceField.method_1882().replaceAll("[^0-9]", "")));
        } catch (NumberFormatException ignored) {
        }

        config.save();
        method_25419();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // While binding, every key is captured, including Escape, so Escape unbinds the key
        // instead of closing the screen.
        if (waitingForKey) {
            // Escape (256) unbinds the key
            class_3675.class_306 key = keyCode == 256
                    ? class_3675.field_16237
                    : class_3675.method_15985(keyCode, scanCode);
            ZenlaRaClient.setToggleKey(key);
            waitingForKey = false;
            keybindButton.method_25355(keybindText());
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = field_22789 / 2;
        context.method_27534(field_22793, field_22785, centerX, field_22790 / 2 - 100, 0xFFFFFF);
        context.method_27535(field_22793, class_2561.method_43470("Target Item"), centerX - 100, field_22790 / 2 - 64, 0xA0A0A0);
        context.method_27535(field_22793, class_2561.method_43470("Maximum Price"), centerX - 100, field_22790 / 2 - 14, 0xA0A0A0);
        context.method_27534(field_22793, class_2561.method_43470("Press ESC while binding to remove the keybind."), centerX,
                field_22790 / 2 + 105, 0x707070);
    }

    @Override
    public void method_25419() {
        // This closes straight to no screen rather than returning to whatever screen came before.
        class_310.method_1551().method_1507(null);
    }
}
