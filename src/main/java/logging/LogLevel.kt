/*
 * Declaration order matters, because Logger compares ordinals; NONE, declared last, silences every
 * message.
 */
package logging

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
