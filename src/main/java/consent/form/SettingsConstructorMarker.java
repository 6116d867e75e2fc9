package consent.form;

final class SettingsConstructorMarker {
}
